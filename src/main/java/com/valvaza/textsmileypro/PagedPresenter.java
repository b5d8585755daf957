/*
 * Presenter for list pages. It keeps page, pageCount and total from the last response and forwards
 * display and adapter calls to its model. pageCallback handles paged responses, while listCallback
 * treats a plain list as a single page and rebuilds a paged response. Success goes to onDataLoaded
 * and errors go to saveDataState. Both end in onFinish, which clears the loading flag.
 */
package com.valvaza.textsmileypro;

import java.util.List;

public class PagedPresenter<IModelImp extends ListPageHost, T> extends TitledView<IModelImp> implements ListPageHost<T> {
    /**
     * Starts on page 1 of 1 with no items, and is overwritten by each response.
     */
    protected int page = 1, pageCount = 1, total = 0;
    protected boolean hasMore=true;
    protected ThreadedCallback<PagedResult<T>> pageCallback = new ThreadedCallback<PagedResult<T>>() {
        @Override
        public void onStart() {
            super.onStart();
            PagedPresenter.this.onLoadStart();
        }

        @Override
        public void onSuccess(ApiResponse<PagedResult<T>> response) {
            super.onSuccess(response);
            if (response.data == null) {
                // A missing body is replaced by an empty result, so the counters below read that
                // result's default values instead of failing.
                response.data = new PagedResult<>();
            }
            PagedPresenter.this.page = response.data.currentPage;
            PagedPresenter.this.pageCount = response.data.totalPage;
            PagedPresenter.this.total = response.data.total;
            // The current loading flag is passed on as isLoadMore.
            PagedPresenter.this.onDataLoaded(response, PagedPresenter.this.loading);
        }

        @Override
        public void onError(ApiResponse<PagedResult<T>> response) {
            // The error data is rebuilt from the last known counters. saveDataState then replaces
            // it again, keeping only currentPage.
            response.data = new PagedResult<>();
            response.data.currentPage = PagedPresenter.this.page;
            response.data.totalPage = PagedPresenter.this.pageCount;
            response.data.total = PagedPresenter.this.total;
            PagedPresenter.this.saveDataState(response);
        }

        @Override
        public void onComplete(ApiResponse<PagedResult<T>> response) {
            super.onComplete(response);
            // loading is also cleared in onFinish, so it ends false on both the success path and
            // the error path.
            loading = false;
        }
    };
    protected ThreadedCallback<List<T>> listCallback = new ThreadedCallback<List<T>>() {
        @Override
        public void onStart() {
            super.onStart();
            PagedPresenter.this.onLoadStart();
        }

        @Override
        public void onSuccess(ApiResponse<List<T>> response) {
            super.onSuccess(response);
            // An unpaged list is one page with a page size equal to its length. For example, 7
            // items give page 1 of 1, total 7, page size 7.
            PagedPresenter.this.page = 1;
            PagedPresenter.this.pageCount = 1;
            PagedPresenter.this.total = response.data.size();
            PagedPresenter.this.onDataLoaded(new ApiResponse.ApiResponseBuilder<T>()
                            .setItems(response.data)
                            .setPage(PagedPresenter.this.page)
                            .setTotal(PagedPresenter.this.total)
                            .setPageSize(PagedPresenter.this.total)
                            .build()
            , PagedPresenter.this.loading);
        }

        @Override
        public void onError(ApiResponse<List<T>> response) {
            // On error the counters reset to one empty page.
            PagedPresenter.this.page = 1;
            PagedPresenter.this.pageCount = 1;
            PagedPresenter.this.total = 0;
            PagedPresenter.this.saveDataState(new ApiResponse.ApiResponseBuilder<T>()
                    .setItems(response.data)
                    .setPage(PagedPresenter.this.page)
                    .setTotal(PagedPresenter.this.total)
                    .setPageSize(PagedPresenter.this.total)
                    .build()
            );
        }

        @Override
        public void onComplete(ApiResponse<List<T>> response) {
            super.onComplete(response);
            loading = false;
        }
    };

    public int getPageCount() {
        if (pageCount == 0) {
            // A zero from the server is stored as 1. hasNext reads the field directly, so it only
            // sees the fix after this getter has run.
            pageCount = 1;
        }
        return pageCount;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
    public boolean isHasMore() {
        return hasMore;
    }

    public boolean hasNext() {
        // For example, page 2 of 3 gives true, and page 3 of 3 gives false.
        return page < pageCount;
    }
    @Override
    public void onLoadStart() {
        this.model.onLoadStart();
    }

    @Override
    public void onDataLoaded(ApiResponse<PagedResult<T>> response, boolean isLoadMore) {
        this.model.onDataLoaded(response, isLoadMore);
        // The model gets the data first. onFinish then reports completion and clears loading.
        this.onFinish(response);
    }
    @Override
    public void saveDataState(ApiResponse<PagedResult<T>> response) {
        // Whatever data the response carried is replaced with an empty result holding only the
        // current page number.
        response.data = new PagedResult<>();
        response.data.currentPage = this.page;
        this.model.saveDataState(response);
        this.onFinish(response);
    }
    @Override
    public void onFinish(ApiResponse<PagedResult<T>> response) {
        this.model.onFinish(response);
        this.loading = false;
    }

    @Override
    public void loadIfNeeded() {
        // A fresh load always targets page 1. loadNextPage asks for page + 1, so page 2 leads to
        // 3.
        loadPage(1);
    }

    @Override
    public void loadNextPage() {
        loadPage(page + 1);
    }

    protected void loadPage(int targetPage) {
        // executeLoad receives no page number. It calls onLoadMore only when canLoadMore returns
        // true.
        executeLoad();
    }
    // 可扩展的加载执行
    protected void executeLoad() {
        if (canLoadMore()) {
            onLoadMore();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // This and the adapter methods below pass straight to the model, which owns the list and
        // its view.
        this.model.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        this.model.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRemoved(int position) {
        this.model.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemInserted(int position) {
        this.model.notifyItemInserted(position);
    }

    @Override
    public List<T> getItems() {
        return this.model.getItems();
    }

    @Override
    public void scrollToPosition(int position) {
        this.model.scrollToPosition(position);
    }
}
