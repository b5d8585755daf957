/*
 * Singleton that formats version strings and reports device identifiers: IMEI or SIM serial, IMSI,
 * the wlan0 MAC address and a readable device name. Each getter keeps its first non-empty result
 * in a field and returns it on later calls; when the lookup yields nothing it returns a fixed
 * placeholder without storing it, so the next call tries again. The telephony getters need the
 * READ_PHONE_STATE permission and fall back to their placeholders without it.
 */
package com.valvaza.textsmileypro;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.app.android.base.BaseLibApplication;

import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

public class VersionFormatter {

    private static volatile VersionFormatter instance;

    public static VersionFormatter getInstance() {
        if (null == instance) {
            synchronized (VersionFormatter.class) {
                if (null == instance) {
                    instance = new VersionFormatter();
                }
            }
        }
        return instance;
    }

    private String imei = "";
    private String imsi = "";
    private String MANUFACTURER = "";
    private String MODEL = "";
    private String macAddress = "";
    private String deviceName = "";
    private String reserved = "";
    /**
     * Read once when the singleton is built, so getInstance must first run after
     * BaseLibApplication has its instance; every system lookup uses this context.
     */
    private Application mApplication = BaseLibApplication.getInstance();

    private VersionFormatter() {
    }

    /**
     * Adds a leading V unless one is already there in either case: "2.3" gives "V2.3", "v2.3"
     * stays "v2.3", and null or empty gives "V1.0".
     */
    public static String formatVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return "V1.0";
        } else {
            if (version.toUpperCase().startsWith("V")) {
                return version;
            } else {
                return "V" + version;
            }
        }
    }

    public String getImei() {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        TelephonyManager telephonyManager = (TelephonyManager) mApplication.getSystemService(Context.TELEPHONY_SERVICE);
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mApplication, Manifest.permission.READ_PHONE_STATE)) {
            try {
                // An exception here leaves imei as it was, and an empty device id falls back to
                // the SIM serial number.
                imei = telephonyManager != null ? telephonyManager.getDeviceId() : "";
                if ((null != telephonyManager) && TextUtils.isEmpty(imei)) {
                    imei = telephonyManager.getSimSerialNumber();
                }
            } catch (Exception e) {

            }
        }
        if (TextUtils.isEmpty(imei)) {
            return "0000000000000000";
        }
        return imei;
    }

    public String getImsi() {
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }
        TelephonyManager telephonyManager = (TelephonyManager) mApplication.getSystemService(Context.TELEPHONY_SERVICE);
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mApplication, Manifest.permission.READ_PHONE_STATE)) {
            try {
                imsi = null != telephonyManager ? telephonyManager.getSubscriberId() : null;
            } catch (Exception e) {
            }
        }
        if (TextUtils.isEmpty(imsi)) {
            // Returns the four-letter text "null", not a null reference, when no IMSI is known.
            return "null";
        }
        return imsi;
    }

    public String getMacAddress() {
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        try {
            List<NetworkInterface> allNetInterfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface netInterface : allNetInterfaces) {
                // Only the interface named wlan0, in any letter case, counts; if it has no
                // hardware address the search ends.
                if (!netInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = netInterface.getHardwareAddress();
                if (null == macBytes) {
                    break;
                }

                StringBuilder macStrBuilder = new StringBuilder();
                for (byte currByte : macBytes) {
                    // %02X gives two uppercase hex digits per byte and treats negative bytes as
                    // unsigned, so bytes 0x0A and 0xFF build "0A:FF:" before the trailing colon is
                    // removed.
                    macStrBuilder.append(String.format("%02X:", currByte));
                }

                if (macStrBuilder.length() > 0) {
                    macStrBuilder.deleteCharAt(macStrBuilder.length() - 1);
                }

                macAddress = macStrBuilder.toString();
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(macAddress)) {
            return "null";
        }
        return macAddress;
    }
    public static String urlEncode(String url) {
        if (TextUtils.isEmpty(url)) {
            return "null";
        } else {
            // Trims first, then encodes with the platform default charset, where spaces become +:
            // " a b " gives "a+b". Null or empty input gives the text "null".
            return URLEncoder.encode(url.trim());
        }
    }

    public String getDeviceName() {
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // The case-sensitive prefix test avoids naming the maker twice: manufacturer "foo"
            // with model "foo 7" uses the model alone, while model "Bar 2" gives the capitalized
            // manufacturer followed by " Bar 2".
            if (model.startsWith(manufacturer)) {
                deviceName = StringUtils.capitalize(model);
            } else {
                deviceName = StringUtils.capitalize(manufacturer) + " " + model;
            }
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(deviceName)) {
            return "null";
        }
        return deviceName;
    }
}
