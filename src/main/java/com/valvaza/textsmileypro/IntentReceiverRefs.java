/*
 * Holds reflective handles to the IIntentReceiver interface, loaded by name, and to two
 * performReceive signatures. The signatures differ only by a trailing int, so a caller can use
 * whichever one the running platform declares.
 */
package com.valvaza.textsmileypro;

import android.content.Intent;
import android.os.Bundle;

public final class IntentReceiverRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.IIntentReceiver");

    /**
     * Seven-argument form ending in an extra int; typed Void because nothing is returned.
     */
    public static final MethodInvoker<Void> performReceiveMethod = new MethodInvoker<Void>()
            .setTargetClass(targetClass)
            .setMethodName("performReceive")
            .setParameterTypes(Intent.class, int.class, String.class, Bundle.class, boolean.class,
                    boolean.class, int.class);

    /**
     * Six-argument form, the same as the one above without the last int.
     */
    public static final MethodInvoker performReceiveLegacyMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("performReceive")
            .setParameterTypes(Intent.class, int.class, String.class, Bundle.class, boolean.class,
                    boolean.class);
}
