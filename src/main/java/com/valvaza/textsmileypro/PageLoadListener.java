package com.valvaza.textsmileypro;

public interface PageLoadListener<T> {

    void onLoadStart();

    void onPageLoaded(ApiResponse<PagedResult<T>> response, boolean refresh);

    void onLoadSuccess(ApiResponse<PagedResult<T>> response);

    void onLoadFailed(ApiResponse<PagedResult<T>> response);
}
