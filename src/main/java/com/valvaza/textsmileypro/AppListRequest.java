/*
 * Requests one page of the app list by formatting the inherited pageIndex into appListPageUrl; it
 * sends no request body.
 */
package com.valvaza.textsmileypro;

/**
 * 分页应用列表请求
 */
public class AppListRequest extends ApiDataTask<VersionInfo> {

    @Override
    protected String getApiUrl() {
        return String.format(ApiUrls.appListPageUrl, pageIndex);
    }

    @Override
    protected BaseRequestBean createRequestBean() {
        return null;
    }
}
