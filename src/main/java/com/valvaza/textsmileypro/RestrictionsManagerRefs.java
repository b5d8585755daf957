/*
 * Loads the IRestrictionsManager interface and its nested Stub class by name, so other code can
 * refer to both without compile-time access.
 */
package com.valvaza.textsmileypro;

public final class RestrictionsManagerRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.IRestrictionsManager");

    public static final class RestrictionsManagerStubRefs {

        public static final Class targetClass = ReflectUtils.load("android.content.IRestrictionsManager$Stub");
    }
}
