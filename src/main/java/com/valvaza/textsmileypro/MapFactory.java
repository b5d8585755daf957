/*
 * Returns an empty map: an android.util.ArrayMap on API 19 and later, where that class exists, and
 * a HashMap before that.
 */
package com.valvaza.textsmileypro;

import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public class MapFactory {
    public static <K, V> Map<K, V> newMap() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new ArrayMap<>();
        }
        return new HashMap<>();
    }
}
