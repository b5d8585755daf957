/*
 * Shows a paged list of items in a CustomRecyclerView and keeps it in step with the page results
 * the presenter reports back. Subclasses supply the adapter, the layout manager and the scroll
 * handling. initViews hands the shared items list to the adapter, and the list is then changed in
 * place, with each change announced through the notify methods. A page load runs from
 * triggerLoadMore to presenter.loadNextPage, then through onLoadStart, onDataLoaded or
 * saveDataState, and onFinish, which clears the guard so the next page can be requested. The
 * loading footer stays visible only while presenter.hasNext() is true.
 */
package com.valvaza.textsmileypro;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.android.base.widget.bottom.BottomLoadingView;
import com.app.android.base.widget.recycler.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<Presenter extends PagedPresenter, T, Manager extends RecyclerView.LayoutManager>
        extends BaseRefreshFragment<Presenter>
        implements ListPageHost<T>,
        OnItemClickListener<T> {
    protected CustomRecyclerView recyclerView = null;
    /**
     * onDataLoaded and setItems clear and refill this list rather than reassigning it, so the list
     * given to the adapter in initViews is the one they change.
     */
    public List<T> items = new ArrayList<T>();
    public BaseRecyclerAdapter<T> adapter = null;
    protected boolean smoothScrollEnabled = false;
    protected boolean hasMore = false;

    protected String pageTag = "";
    /**
     * Set by triggerLoadMore and cleared only in onFinish; while it is true, further load-more
     * requests are dropped and onDataLoaded treats a page after the first as one to append.
     */
    protected boolean loadingMore = false;

    protected OnItemClickListener<T> itemListener = null;
    protected BottomLoadingView loadingFooter = null;
    protected Manager mLayoutManager = null;

    public void setItemListener(OnItemClickListener<T> listener) {
        this.itemListener = listener;
    }

    @Override
    protected int resolveLayoutId() {
        // When items already hold data at layout time, the presenter is marked pending and the
        // layout for existing data is used instead of the plain one.
        if (getItemCount() > 0) {
            presenter.setPendingLoading(true);
        }
        return getItemCount() > 0 ? AppResources.LayoutIds.fragment_list_with_data : AppResources.LayoutIds.fragment_list;
    }

    protected int getItemCount() {
        return items.size();
    }

    protected int getRecyclerViewId() {
        return AppResources.ViewIds.recycler_view;
    }

    @Override protected int getScrollingViewId() {
        return AppResources.ViewIds.recycler_view;
    }

    public void setPageTag(String tag) {
        this.pageTag = tag;
    }

    @Override
    protected void initViews(LayoutInflater inflater, View root) {
        super.initViews(inflater, root);
        recyclerView = root.findViewById(getRecyclerViewId());
        adapter = createAdapter();
        // A null adapter is allowed; its setup is skipped and onBackPressed checks for it.
        if (adapter != null) {
            adapter.setItems(items);
            adapter.setHandler(mHandler);
            adapter.setActivity(activity);
        }
        // The layout manager is fetched once and cached. setSmoothScroll only stores a flag that
        // is read here, so it must be called before initViews to have any effect.
        mLayoutManager = getLayoutManager();
        setSmoothScrollbarEnabled(smoothScrollEnabled);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setDividerHeightDp(0.5f);
        recyclerView.setDivider(getResources().getDrawable(AppResources.ColorIds.divider_color));
        recyclerView.addOnScrollListener(mOnScrollListener);

        // Runs after the manager, adapter, divider and scroll listener are in place, and before
        // any header is added.
        onRecyclerReady(recyclerView);
        addHeaderWithListener(inflater);
    }

    protected void onRecyclerReady(CustomRecyclerView recyclerView) {
    }

    protected void addHeaderWithListener(LayoutInflater inflater) {
        final BaseFragment headerFragment = createHeaderFragment();
        if (headerFragment == null) {
            return;
        }
        View headerContent = inflater.inflate(AppResources.LayoutIds.list_header, null);
        // The header fragment is attached only when the inflated header view is first laid out, so
        // its container exists in the list by then; the isAdded check stops later layout passes
        // from adding it again.
        headerContent.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
                -> onHeaderLayoutChanged(headerFragment, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        recyclerView.addHeaderView(headerContent);
    }

    private void onHeaderLayoutChanged(BaseFragment headerFragment, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!headerFragment.isAdded()) {
            commitSafely(getHostFragmentManager().beginTransaction().add(AppResources.ViewIds.header_container, headerFragment));
        }
    }

    protected BaseFragment createHeaderFragment() {
        return null;
    }

    @Override
    protected boolean isPaginationEnabled() {
        return true;
    }

    protected void applyItemSpacing() {
        recyclerView.setDividerHeightPx(
                getResources().getDimensionPixelSize(AppResources.DimenIds.item_spacing));
    }

    protected void onScrollStateChanged(RecyclerView view, int scrollState) {
    }

    protected void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Kept in a field because stopListening must remove this same instance.
     */
    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            BaseListFragment.this.onScrollStateChanged(recyclerView, newState);
        }

        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            BaseListFragment.this.onScrolled(recyclerView, dx, dy);
        }
    };

    protected abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    protected void setSmoothScroll(boolean isSmooth) {
        smoothScrollEnabled = isSmooth;
    }

    protected abstract BaseRecyclerAdapter<T> createAdapter();

    protected abstract Manager getLayoutManager();

    /**
     * The adapter handles back first; super is asked only when there is no adapter or it returns
     * false.
     */
    @Override public boolean onBackPressed() {
        return (adapter != null && adapter.onBackPressed()) || super.onBackPressed();
    }

    protected void triggerLoadMore() {
        if (!loadingMore) {
            loadingMore = true;
            doLoadMore();
        }
    }

    protected void doLoadMore() {
        if (loadingFooter != null) {
            // The footer leaves tap-to-load mode while a request is out; saveDataState turns the
            // mode back on.
            loadingFooter.setTapToLoad(false);
        }

        presenter.loadNextPage();
    }

    @Override
    public void resetScroll() {
        recyclerView.scrollToPosition(0);
    }

    protected void setLoadingState(boolean isLoading) {
    }

    protected void setRecyclerDivider(Drawable drawable) {
        if (recyclerView != null) {
            recyclerView.setDivider(drawable);
        }
    }

    protected void setVerticalDivider(Drawable drawable) {
        if (recyclerView != null) {
            recyclerView.setVerticalDivider(drawable);
        }
    }

    protected void setDividerHeightDp(float dp) {
        if (recyclerView != null) {
            recyclerView.setDividerHeightDp(dp);
        }
    }

    protected void stopListening() {
        setLoadingState(false);
        recyclerView.removeOnScrollListener(mOnScrollListener);
    }

    protected void updateEmptyState() {
        if (BaseView.isListNotEmpty(items)) {
            showContent();
        } else {
            showEmpty(getEmptyMessage());
        }
    }

    protected CharSequence getEmptyMessage() {
        return "";
    }

    @Override
    public void notifyItemChanged(int index) {
        // A negative index is ignored, so a -1 from indexOf on a missing item does nothing. The
        // payload and range variants below have no such check.
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    public void notifyItemChanged(int index, Object payload) {
        adapter.notifyItemChanged(index, payload);
    }

    @Override
    public void notifyItemRemoved(int index) {
        if (index >= 0) {
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void notifyItemInserted(int index) {
        if (index >= 0) {
            adapter.notifyItemInserted(index);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private Runnable notifyTask = new Runnable() {
        @Override
        public void run() {
            BaseListFragment.this.notifyDataSetChanged();
        }
    };

    /**
     * Removing any pending task before posting merges bursts of calls into one refresh. For
     * example, calls at 0 and 50 ms with a delay of 100 give a single notifyDataSetChanged at 150
     * ms.
     */
    public void postNotifyDelayed(long delay) {
        HandlerUtils.removeCallbacks(mHandler, notifyTask);
        HandlerUtils.postDelayed(mHandler, notifyTask, delay);
    }

    protected abstract int getSpanCount();

    protected abstract int getOrientation();

    @Override public List<T> getItems() {
        return items;
    }

    @Override public void onLoadStart() {
        // The loading indicator is turned on only when the presenter is not isLoading and the page
        // is above 1.
        if (!presenter.isLoading() && presenter.getPage() > 1) {
            setLoadingState(true);
        }
    }

    @Override
    public void onDataLoaded(ApiResponse<PagedResult<T>> response, boolean fromCache) {
        // The list is replaced when the presenter isLoading, or when the page is 1 or lower and no
        // load-more is in flight; otherwise the page is appended. For example, 20 items plus a
        // page of 10 calls notifyItemRangeInserted(20, 10).
        if (presenter.isLoading() || (presenter.getPage() <= 1 && !loadingMore)) {
            onBeforeSetData(response.data.list);
            boolean wasEmpty = items.isEmpty();
            items.clear();
            items.addAll(response.data.list);
            notifyDataSetChanged();
            // The empty state is checked again only when the list was empty before or is empty
            // now; a non-empty list that stays non-empty just shows content.
            if (wasEmpty || items.isEmpty()) {
                updateEmptyState();
            } else {
                showContent();
            }
        } else {
            int oldSize = items.size();
            items.addAll(response.data.list);
            int newSize = items.size();

            if (newSize > oldSize) {
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            }

            showContent();
        }

        hasMore = presenter.hasNext();
        if (hasMore) {
            // The footer is inflated on the first page that has more to follow, and tapping it
            // loads the next page. Later pages only toggle its visibility, and it is hidden once
            // hasNext is false.
            if (loadingFooter == null) {
                loadingFooter = (BottomLoadingView) mInflater.inflate(AppResources.LayoutIds.bottom_loading_view, null);
                loadingFooter.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        triggerLoadMore();
                    }
                });
                recyclerView.addFooterView(loadingFooter);
            } else {
                loadingFooter.setVisibility(View.VISIBLE);
            }
        } else {
            if (loadingFooter != null) {
                loadingFooter.setVisibility(View.GONE);
            }
        }
    }

    @Override public void saveDataState(ApiResponse<PagedResult<T>> response) {
        // When the presenter is not isLoading and this was a later page or a load-more, the
        // content already shown is kept and the footer returns to tap-to-load for a retry.
        // Otherwise an error is shown only when no items are present.
        if (!presenter.isLoading() && (presenter.getPage() != 1 || loadingMore)) {
            showContent();

            if (!presenter.isLoading() && loadingFooter != null) {
                loadingFooter.setTapToLoad(true);
            }
        } else {
            if (items.isEmpty()) {
                showError();
            } else {
                showContent();
            }
        }
    }

    @Override public void onFinish(ApiResponse<PagedResult<T>> response) {
        setLoadingState(false);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Clearing the flag here rather than in onDataLoaded keeps it true while onDataLoaded or
        // saveDataState check it, provided they run before this method.
        loadingMore = false;
    }

    /**
     * Receives the new page before items is cleared, and only on the replace path of onDataLoaded.
     */
    protected void onBeforeSetData(List<T> items) {

    }

    @Override public void onItemClick(View view, int position, T item) {
        // Clicks are dropped when no listener has been set.
        if (itemListener != null) {
            itemListener.onItemClick(view, position, item);
        }
    }

    protected void setSmoothScrollbarEnabled(boolean isSmooth) {
    }

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        // The adapter is notified only when the content view exists and the fragment is visible;
        // otherwise markNeedsRefresh defers the refresh.
        if (mContentView != null && isVisibleToUser) {
            notifyDataSetChanged();
        } else {
            markNeedsRefresh();
        }
    }

    protected void scrollToPositionWithOffset(int position, int offset) {
    }
}
