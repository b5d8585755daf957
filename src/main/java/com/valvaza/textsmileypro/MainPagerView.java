/*
 * Extends the pager's load step so it also starts an update check.
 */
package com.valvaza.textsmileypro;

public class MainPagerView extends PagerView<MainHost> {

    @Override
    public void loadIfNeeded() {
        super.loadIfNeeded();
        // Runs on every call, whether or not the base step loaded anything.
        AppUpdater.getInstance().checkForUpdate(activity, true);
    }

}
