package com.valvaza.textsmileypro;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.base.widget.custom.CustomSwipeRefreshLayout;
import com.app.android.base.widget.loading.LoadingLayout;

/**
 * 下拉刷新页面：内容外包一层刷新控件，并驱动布局中的加载状态控件
 */
public abstract class BaseRefreshFragment<Presenter extends TitledView> extends LoadingFragment<Presenter>
        implements SwipeRefreshLayout.OnRefreshListener {
    protected CustomSwipeRefreshLayout refreshLayout;
    protected LoadingLayout loadingLayout;

    @Override
    protected View wrapContent(View content) {
        refreshLayout = new CustomSwipeRefreshLayout(activity);
        refreshLayout.addView(content);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            View target = content.findViewById(getScrollingViewId());
            return (target != null ? target : content).canScrollVertically(-1);
        });
        loadingLayout = content.findViewById(AppResources.ViewIds.loading_layout);
        if (loadingLayout != null) {
            loadingLayout.setRetryListener(this::onRetry);
        }
        return refreshLayout;
    }

    protected int getScrollingViewId() {
        return 0;
    }

    protected boolean isPaginationEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        presenter.startLoading();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.setRefreshing(false);
        showContent();
    }

    public void showContent() {
        if (loadingLayout != null) {
            loadingLayout.hideAll();
        }
    }

    public void showEmpty(CharSequence message) {
        if (loadingLayout != null) {
            loadingLayout.showEmpty(message);
        }
    }

    public void showError() {
        if (loadingLayout != null) {
            loadingLayout.showLoading(null);
        }
    }
}
