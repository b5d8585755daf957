/*
 * Loads the IPackageDataObserver interface and its Stub, and prepares onRemoveCompleted for
 * reflective calls on an observer instance.
 */
package com.valvaza.textsmileypro;

public class PackageDataObserverRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.pm.IPackageDataObserver");

    public static final class PackageDataObserverStubRefs {

        public static final Class targetClass = ReflectUtils.load("android.content.pm.IPackageDataObserver$Stub");
    }

    /**
     * Called on an observer object with a String and then a boolean.
     */
    public static final MethodInvoker onRemoveCompletedMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("onRemoveCompleted")
            .setParameterTypes(String.class, boolean.class);
}
