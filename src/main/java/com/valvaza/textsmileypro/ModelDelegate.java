/*
 * Implements PageHost by passing each status, message, loading and retry call, and the
 * fragment-manager lookup, straight to the model. setModel must be called before any of them, or
 * the call dereferences null.
 */
package com.valvaza.textsmileypro;

import androidx.fragment.app.FragmentManager;

class ModelDelegate<IModelImp extends PageHost> extends BaseView<IModelImp> implements PageHost {

    @Override
    public void hideLoading() {
        this.model.hideLoading();
    }

    @Override
    public void showStatus(int type) {
        this.model.showStatus(type);
    }

    @Override
    public void showMessage(String msg) {
        this.model.showMessage(msg);
    }

    @Override
    public void showLoading() {
        this.model.showLoading();
    }

    @Override
    public void onRetry() {
        this.model.onRetry();
    }

    @Override
    public void onRefreshComplete() {
        this.model.onRefreshComplete();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return this.model.getHostFragmentManager();
    }
}
