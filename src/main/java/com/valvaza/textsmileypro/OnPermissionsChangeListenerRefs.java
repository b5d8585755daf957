/*
 * Wraps the IOnPermissionsChangeListener interface. The static asInterface on its Stub turns an
 * IBinder into an IInterface, and onPermissionsChanged can then be invoked on that object with an
 * int.
 */
package com.valvaza.textsmileypro;

import android.os.IBinder;
import android.os.IInterface;

public final class OnPermissionsChangeListenerRefs {

    public static final Class targetClass =
            ReflectUtils.load("android.content.pm.IOnPermissionsChangeListener");

    public static final class OnPermissionsChangeListenerStubRefs {

        public static final Class targetClass =
                ReflectUtils.load("android.content.pm.IOnPermissionsChangeListener$Stub");

        /**
         * Static, so no receiver is passed; the IBinder goes in and an IInterface comes back.
         */
        public static final StaticMethodInvoker<IInterface> asInterfaceMethod =
                new StaticMethodInvoker<IInterface>()
                        .setTargetClass(targetClass)
                        .setMethodName("asInterface")
                        .setParameterTypes(IBinder.class);
    }

    /**
     * Instance call with a single int argument; the receiver must implement the interface loaded
     * above.
     */
    public static final MethodInvoker onPermissionsChangedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onPermissionsChanged")
            .setParameterTypes(int.class);
}
