/*
 * Prepares reflective calls on PackageManager for members that are not available at compile time:
 * adding and removing a permissions-change listener, listing all package names, and reading the
 * MATCH_ANY_USER constant. The listener parameter type comes from OnPermissionsChangeListenerRefs,
 * so that class loads first.
 */
package com.valvaza.textsmileypro;

import android.content.pm.PackageManager;

import java.util.List;

public final class PackageManagerRefs {

    public static final Class targetClass = PackageManager.class;

    /**
     * Error logging is off for add but left on for remove.
     */
    public static final MethodInvoker addOnPermissionsChangeListenerMethod =
            new MethodInvoker()
                    .setTargetClass(targetClass)
                    .setMethodName("addOnPermissionsChangeListener")
                    .setParameterTypes(OnPermissionsChangeListenerRefs.targetClass)
                    .setLogErrors(false);

    public static final MethodInvoker removeOnPermissionsChangeListenerMethod =
            new MethodInvoker()
                    .setTargetClass(targetClass)
                    .setMethodName("removeOnPermissionsChangeListener")
                    .setParameterTypes(OnPermissionsChangeListenerRefs.targetClass);

    /**
     * No parameter types are set; the invoker is typed to return a List of Strings.
     */
    public static final MethodInvoker<List<String>> getAllPackagesMethod =
            new MethodInvoker<List<String>>()
                    .setTargetClass(targetClass)
                    .setMethodName("getAllPackages");

    /**
     * Static, so no PackageManager instance is needed to read it; typed Integer, with logging off
     * and 4194304 configured as its default.
     */
    public static final StaticFieldAccessor<Integer> matchAnyUserField =
            new StaticFieldAccessor<Integer>()
                    .setTargetClass(targetClass)
                    .setFieldName("MATCH_ANY_USER")
                    .setLogErrors(false)
                    .setDefaultValue(4194304);
}
