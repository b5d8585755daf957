/*
 * Reads and writes a SyncRequest's private fields through reflective accessors: account,
 * authority, extras, periodic flag, run time and flex time. Other code can inspect or rebuild a
 * request this way without public getters.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.content.SyncRequest;
import android.os.Build;

/**
 * TargetApi only quiets lint about the KitKat-level SyncRequest reference; it does not guard older
 * devices at runtime.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class SyncRequestRefs {

    public static final Class targetClass = SyncRequest.class;

    public static final FieldAccessor accountToSyncField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mAccountToSync");

    public static final FieldAccessor authorityField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mAuthority");

    public static final FieldAccessor extrasField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mExtras");

    public static final FieldAccessor isPeriodicField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mIsPeriodic");

    public static final FieldAccessor syncRunTimeSecsField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mSyncRunTimeSecs");

    public static final FieldAccessor syncFlexTimeSecsField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mSyncFlexTimeSecs");
}
