package com.valvaza.textsmileypro;

public class SettingsPage extends PagerView<MainHost> {

    @Override
    public void loadIfNeeded() {
        super.loadIfNeeded();
        AppUpdater.getInstance().checkForUpdate(activity, true);
    }

}
