/*
 * Stub cache helpers: string reads return null, long reads return 0, and both record methods
 * discard their arguments.
 */
package com.valvaza.textsmileypro;

/**
 * No-op implementations.
 */
public class PlaceholderUtils {

    public static String getCachedString(String key) {
        return null;
    }

    public static long getCachedLong(String key) {
        return 0L;
    }

    public static void recordPair(String key, String value) {
    }

    public static void recordLong(String key, long value) {
    }

}
