package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

public interface CallbackDelegate {
    void onItemView(Object item, View view);

    void onTextSelected(String text);

    void onMessage(String message);

    String getMessage();

    PackageInfo getPackageInfo();

    String getAppName();

    String getChannel();

    String getPushDeviceId();

    void logout();

    void onLoginSuccess();

    void showToast(Context context, String text);

    int getVersionCode();

    String getVersionName();

    void showAd(Activity activity);
}
