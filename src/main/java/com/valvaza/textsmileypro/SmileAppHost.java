package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import com.app.android.base.BaseLibApplication;

/**
 * The app's CallbackDelegate, handed to BaseLibApplication at start. No ad, push or login service is
 * part of this build: showAd, getPushDeviceId, logout and onLoginSuccess are plain stand-ins for them.
 */
public class SmileAppHost implements CallbackDelegate {

    @Override
    public void onItemView(Object item, View view) {
        FragmentBinderRegistry.getInstance().bind(item, view);
    }

    @Override
    public void onTextSelected(String text) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public PackageInfo getPackageInfo() {
        Context context = BaseLibApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getAppName() {
        Context context = BaseLibApplication.getInstance();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public String getChannel() {
        return ChannelManager.getInstance().getChannel();
    }

    @Override
    public String getPushDeviceId() {
        return "";
    }

    @Override
    public void logout() {
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void showToast(Context context, String text) {
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    @Override
    public void showAd(Activity activity) {
    }
}
