/*
 * Fragment base that forwards loading and title switches to its presenter, queues work on the
 * fragment's handler, and offers its child fragment manager as the host manager, so nested
 * fragments live inside this fragment.
 */
package com.valvaza.textsmileypro;

import androidx.fragment.app.FragmentManager;

public abstract class LoadingFragment<Presenter extends TitledView> extends BaseFragment<Presenter> {
    LoadingFragment() {
    }

    public void setHasLoading(boolean hasLoading) {
        // The presenter must already exist, since it is used directly.
        this.presenter.setHasLoading(hasLoading);
    }
    public void setHasTitle(boolean hasTitle) {
        this.presenter.setHasTitle(hasTitle);
    }


    protected void post(Runnable runnable) {
        HandlerUtils.post(mHandler, runnable);
    }
    protected void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postDelayed(mHandler, runnable, delay);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getChildFragmentManager();
    }
}
