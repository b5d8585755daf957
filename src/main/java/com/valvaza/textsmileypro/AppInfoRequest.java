/*
 * Fetches the running app's info JSON as VersionInfo by putting its own package name into
 * appInfoJsonUrl; it sends no request body.
 */
package com.valvaza.textsmileypro;

import com.app.android.base.BaseLibApplication;

/**
 * 应用信息配置请求
 */
public class AppInfoRequest extends ApiRawTask<VersionInfo, BaseRequestBean> {

    @Override
    protected String getApiUrl() {
        return String.format(ApiUrls.appInfoJsonUrl, BaseLibApplication.getInstance().getPackageName());
    }

    @Override
    protected BaseRequestBean createRequestBean() {
        return null;
    }
}
