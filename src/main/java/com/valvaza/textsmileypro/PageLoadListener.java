/*
 * Callbacks for loading a paged response: start, data arrival with a refresh flag, finish, and
 * state saving.
 */
package com.valvaza.textsmileypro;

public interface PageLoadListener<T> {

    void onLoadStart();

    void onDataLoaded(ApiResponse<PagedResult<T>> response, boolean refresh);

    void onFinish(ApiResponse<PagedResult<T>> response);

    void saveDataState(ApiResponse<PagedResult<T>> response);
}
