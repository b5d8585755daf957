/*
 * Reflective entry points for the IPackageInstallerCallback interface. asInterface on its Stub
 * turns a binder into the callback object, and five instance methods report session events, each
 * taking an int first. Every invoker is a shared constant built when the class loads, so callers
 * only supply the receiver and arguments.
 */
package com.valvaza.textsmileypro;

import android.os.IBinder;
import android.os.IInterface;

public class PackageInstallerCallbackRefs {

    public static final Class targetClass =
            ReflectUtils.load("android.content.pm.IPackageInstallerCallback");

    public static final class PackageInstallerCallbackStubRefs {

        public static final Class targetClass =
                ReflectUtils.load("android.content.pm.IPackageInstallerCallback$Stub");

        /**
         * Follows the usual Stub pattern: static, with an IBinder in and an IInterface out; obtain
         * the receiver here before calling the instance methods below.
         */
        public static final StaticMethodInvoker<IInterface> asInterfaceMethod =
                new StaticMethodInvoker<IInterface>()
                        .setTargetClass(targetClass)
                        .setMethodName("asInterface")
                        .setParameterTypes(IBinder.class);
    }

    /**
     * The created and badging-changed callbacks take only the int; the later ones add a second
     * value.
     */
    public static final MethodInvoker onSessionCreatedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onSessionCreated")
            .setParameterTypes(int.class);

    public static final MethodInvoker onSessionBadgingChangedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onSessionBadgingChanged")
            .setParameterTypes(int.class);

    /**
     * Second argument is a boolean, the same shape as onSessionFinished.
     */
    public static final MethodInvoker onSessionActiveChangedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onSessionActiveChanged")
            .setParameterTypes(int.class, boolean.class);

    /**
     * The only callback here with a float parameter, passed after the int.
     */
    public static final MethodInvoker onSessionProgressChangedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onSessionProgressChanged")
            .setParameterTypes(int.class, float.class);

    /**
     * Int then boolean; the argument order must match exactly.
     */
    public static final MethodInvoker onSessionFinishedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onSessionFinished")
            .setParameterTypes(int.class, boolean.class);
}
