package com.valvaza.textsmileypro;

import android.content.pm.PackageInfo;

import com.app.android.base.BaseLibApplication;

import java.util.concurrent.ConcurrentHashMap;

public class PackageInfoCache {
    private static final PackageInfoCache instance = new PackageInfoCache();
    private final ConcurrentHashMap<String, PackageInfo> packages = new ConcurrentHashMap<>();

    public static PackageInfoCache getInstance() {
        return instance;
    }

    public void addPackage(PackageInfo packageInfo) {
        packages.put(packageInfo.packageName, packageInfo);
    }

    public void removePackage(String packageName) {
        packages.remove(packageName);
    }

    public PackageInfo getInstalledInfo(VersionInfo versionInfo) {
        PackageInfo info = packages.get(versionInfo.packageName);
        if (info == null) {
            try {
                info = BaseLibApplication.getInstance().getPackageManager().getPackageInfo(versionInfo.packageName, 0);
                addPackage(info);
            } catch (Exception e) {
                info = new PackageInfo();
                info.packageName = versionInfo.packageName;
                info.versionCode = -1;
            }
        }
        return info;
    }
}
