/*
 * Contract for a page that shows loading, messages and status, handles retry and refresh
 * completion, and exposes a fragment manager.
 */
package com.valvaza.textsmileypro;

import androidx.fragment.app.FragmentManager;

public interface PageHost {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    FragmentManager getHostFragmentManager();

    void showStatus(int status);

    void onRetry();

    void onRefreshComplete();
}
