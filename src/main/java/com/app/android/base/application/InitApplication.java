/*
 * A multidex base application that loads the default SharedPreferences and caches the app's
 * version code and name when it is created. It also keeps a one-time "applied" flag in those
 * preferences.
 */
package com.app.android.base.application;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

public class InitApplication extends MultiDexApplication {
    private static final String APPLY_KEY = "YSXY_Apply";
    /**
     * Null until onCreate runs, so isApplied and setApplied must not be called before then.
     */
    protected SharedPreferences preferences = null;
    private int versionCode;
    private String versionName;

    @Override
    public void onCreate() {
        super.onCreate();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
            versionName = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isApplied() {
        // False until setApplied has been called once; the flag is never cleared here.
        return preferences.getBoolean(APPLY_KEY, false);
    }

    public void setApplied() {
        // apply writes to disk asynchronously, but later reads in this process see true at once.
        preferences.edit().putBoolean(APPLY_KEY, true).apply();
    }


    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
