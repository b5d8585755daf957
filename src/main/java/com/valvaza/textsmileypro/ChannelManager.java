/*
 * Reads a distribution channel label from the installed APK by scanning its zip entries for a
 * marker entry under META-INF, and falls back to a fixed default when none is found. The private
 * constructor runs the scan, so the first getInstance call pays for the file I/O and later calls
 * reuse the result.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;

import com.app.android.base.BaseLibApplication;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道标识管理器
 */
public class ChannelManager {
    /**
     * Stays empty if the scan finds no marker or throws. getChannel then replaces the empty value
     * with the default.
     */
    private String channel = "";
    //单例模式，线程安全
    private static volatile ChannelManager instance = null;


    private ChannelManager() {
        if (TextUtils.isEmpty(channel)) {
            channel = readChannelFromApk(BaseLibApplication.getInstance());
        }
    }

    public static ChannelManager getInstance() {
        // Double-checked locking. The volatile field lets the unsynchronized first check see a
        // fully built instance, and the inner check stops two threads that both saw null from
        // creating two instances.
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }
        return instance;
    }

    public String getChannel() {
        // The default is written back into the field, so later calls return it directly.
        if (TextUtils.isEmpty(channel)) {
            channel = "gf"; // 默认渠道
        }
        return channel;
    }

    /**
     * 读取 META-INF 下的以 channel_ 或 channel~ 前缀的条目，返回其后缀值。
     * 例如："META-INF/channel_a" → "a"，"META-INF/channel~b" → "b"。
     */
    private static String readChannelFromApk(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String result = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                String META_INF_CHANNEL_PREFIX = "META-INF/channel_";
                String META_INF_CHANNEL_PREFIX_TILDE = "META-INF/channel~";
                if (entryName.startsWith(META_INF_CHANNEL_PREFIX) || entryName.startsWith(META_INF_CHANNEL_PREFIX_TILDE)) {
                    // 两种前缀长度相同，截取前缀之后的部分
                    result = entryName.substring(META_INF_CHANNEL_PREFIX_TILDE.length());
                    // Stops at the first matching entry in the zip's listing order, so if there
                    // are several markers only that one counts.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
