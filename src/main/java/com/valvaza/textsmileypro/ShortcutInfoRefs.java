/*
 * Accessor for ShortcutInfo's private mIcon field; TargetApi only marks the class for lint at the
 * N_MR1 level.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.content.pm.ShortcutInfo;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.N_MR1)
public final class ShortcutInfoRefs {

    public static final Class targetClass = ShortcutInfo.class;

    public static final FieldAccessor iconField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mIcon");

}
