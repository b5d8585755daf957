/*
 * Static logging front end with one global, replaceable tag. The level methods (debug, info,
 * warning, verbose, error) pass the current TAG and the message down to tag-taking methods, and
 * those end in empty-bodied methods, so in the code shown only logStackTrace writes to the Android
 * log. bundleToString turns a Bundle into readable text for use in messages.
 */
package com.valvaza.textsmileypro;

import android.os.Bundle;
import android.util.Log;

public final class AppLog {
    private AppLog() {

    }
    /**
     * Shared mutable tag that every call without a tag reads when it runs, so setTag affects all
     * later calls from any caller.
     */
    public static String TAG = "TAG";

    public static void setTag(String TAG) {
        AppLog.TAG = TAG;
    }

    public static final void logDebug(final Object msg) {
        logDebugWithTag(TAG, msg);
    }

    public static final void logInfo(final Object msg) {
        log(TAG, msg);
    }

    public static final void logStackTrace() {
        // A fresh Throwable captures the current call stack, and each frame is logged at info
        // level as method_class, starting with logStackTrace itself.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            Log.i(TAG, stackTraceElement.getMethodName() + "_" + stackTraceElement.getClassName());
        }
    }



    public static final void logWarning(final Object msg) {
        logWarningWithTag(TAG, msg);
    }

    public static final void logVerbose(final Object msg) {
        logWithTag(TAG, msg);
    }

    public static final void logWithTag(Object tag, Object msg) {
        logWithTagAndThrowable(tag, msg, null);
    }

    public static final void logError(final Object msg) {
        logErrorWithTag(TAG, msg);
    }

    public static final void logErrorWithTag(Object tag, Object msg) {
        logErrorWithTagAndThrowable(tag, msg, null);
    }


    public static final void logWithTagAndThrowable(Object tag, final Object msg, final Throwable throwable) {
    }

    public static final void log(final Object... args) {
    }

    public static final void logErrorWithTagAndThrowable(Object tag, final Object msg, final Throwable throwable) {
    }

    public static final void logDebugWithTag(Object tag, final Object msg) {
    }

    public static final void logWarningWithTag(Object tag, final Object msg) {
    }

    public static final String bundleToString(final Bundle bundle) {
        if (null == bundle) {
            return "bundle == null";
        }
        final StringBuilder builder = new StringBuilder();
        // A failing get stops the loop but keeps the lines already appended, and an empty bundle
        // gives an empty string.
        try {
            for (final String key : bundle.keySet()) {
                builder.append(key).append(" >>>>> ").append(bundle.get(key)).append("\n");
            }
        } catch (final Exception e) {
        }
        return builder.toString();
    }
}
