package com.valvaza.textsmileypro;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表页面
 */
public abstract class LinearListFragment<Presenter extends PagedPresenter, T>
        extends BaseListFragment<Presenter, T, LinearLayoutManager> {

    @Override
    protected void initViews(LayoutInflater inflater, View root) {
        super.initViews(inflater, root);
        initGroupTitles();
    }

    protected void initGroupTitles() {
    }

    @Override
    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(activity, getOrientation(), false);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    protected void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (isPaginationEnabled() && hasMore
                && mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.getItemCount() - 1) {
            triggerLoadMore();
        }
    }
}
