/*
 * Exposes IntentSender's private mTarget field through one shared accessor, so other code can read
 * or replace it.
 */
package com.valvaza.textsmileypro;

import android.content.IntentSender;

public final class IntentSenderRefs {

    public static final Class targetClass = IntentSender.class;

    public static final FieldAccessor targetField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("mTarget");
}
