/*
 * Looks up the SyncInfo constructor eagerly, through resolveConstructor, when this class first
 * loads; no parameter types are set.
 */
package com.valvaza.textsmileypro;

import android.content.SyncInfo;

public final class SyncInfoRefs {

    public static final Class targetClass = SyncInfo.class;

    public static final ConstructorInvoker defaultConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass)
            .resolveConstructor();
}
