/*
 * Loads one page of list items by running a request that reports results back through the
 * inherited page callback.
 */
package com.valvaza.textsmileypro;

public class AppListPresenter extends PagedPresenter<AppListHost, VersionInfo> {

    @Override
    protected void loadPage(int targetPage) {
        AppListRequest requestTask = new AppListRequest();
        requestTask.setPageIndex(targetPage);
        requestTask.setCallback(pageCallback);
        requestTask.execute();
    }
}
