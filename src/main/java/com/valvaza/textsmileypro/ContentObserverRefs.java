/*
 * Delivers a change notification to an IContentObserver object, choosing the onChange overload by
 * platform level. Arguments the chosen overload cannot take are dropped.
 */
package com.valvaza.textsmileypro;

import android.net.Uri;

public final class ContentObserverRefs {

    public static final Class targetClass = ReflectUtils.load("android.database.IContentObserver");

    /**
     * For example, when isSdkAtLeast21 is false but isSdkAtLeast16 is true, targetUserId is
     * dropped and only selfChange and changedUri are passed.
     */
    public static final void dispatchChange(
            final Object iObserver,
            final boolean selfChange,
            final Uri changedUri,
            final int targetUserId
    ) {

        if (DeviceChecks.isSdkAtLeast21) {

            // A new MethodInvoker is built on every call rather than held as a static constant
            // like the ones in the other classes.
            new MethodInvoker()
                    .setTargetClass(targetClass)
                    .setMethodName("onChange")
                    .setParameterTypes(
                            boolean.class,
                            Uri.class,
                            int.class
                    )
                    .invoke(iObserver, selfChange, changedUri, targetUserId);

        } else if (DeviceChecks.isSdkAtLeast16) {

            new MethodInvoker()
                    .setTargetClass(targetClass)
                    .setMethodName("onChange")
                    .setParameterTypes(
                            boolean.class,
                            Uri.class
                    )
                    .invoke(iObserver, selfChange, changedUri);

        } else {

            // The oldest branch passes only selfChange and ignores changedUri and targetUserId.
            new MethodInvoker()
                    .setTargetClass(targetClass)
                    .setMethodName("onChange")
                    .setParameterTypes(boolean.class)
                    .invoke(iObserver, selfChange);
        }
    }
}
