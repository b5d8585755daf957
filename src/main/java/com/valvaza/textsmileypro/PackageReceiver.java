/*
 * Listens for package install, replace and removal broadcasts and keeps PackageInfoCache in step.
 * It drops an entry when a package is removed, and loads and adds its info when one is added.
 * register builds the matching filter at runtime.
 */
package com.valvaza.textsmileypro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

public class PackageReceiver extends BroadcastReceiver {
    public static final String[] PACKAGE_ACTIONS = {
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_INSTALL,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_PACKAGE_REMOVED
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        try {
            // The package name is the scheme-specific part of the "package:" data URI. Missing
            // data throws and is caught below.
            String packageName = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                PackageInfoCache.getInstance().removePackage(packageName);
            } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // Only ACTION_PACKAGE_ADDED and ACTION_PACKAGE_REMOVED are handled. The other
                // registered actions pass through unchanged. A lookup failure here is caught by
                // the outer handler.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                try {
                    PackageInfoCache.getInstance().addPackage(packageInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        for (String packageAction : PACKAGE_ACTIONS) {
            intentFilter.addAction(packageAction);
        }
        // Package broadcasts carry a package: URI, and a filter without a data scheme matches only
        // intents with no data.
        intentFilter.addDataScheme("package");
        context.registerReceiver(new PackageReceiver(), intentFilter);
    }
}
