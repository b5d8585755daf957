/*
 * Accessors for PackageInfo fields outside the public API: the major version code, stub, core and
 * required flags, account-type restrictions, overlay details and compile-SDK data. Generic types
 * are set per field, so callers get Integer, Boolean or String values back. Each accessor is
 * created once and shared.
 */
package com.valvaza.textsmileypro;

import android.content.pm.PackageInfo;

public final class PackageInfoRefs {

    public static final Class targetClass = PackageInfo.class;

    /**
     * The only accessor in this class with a configured default value, 0.
     */
    public static final FieldAccessor<Integer> versionCodeMajorField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("versionCodeMajor")
            .setDefaultValue(0);

    /**
     * isStub, coreApp and requiredForAllUsers are Boolean flags with no default set.
     */
    public static final FieldAccessor<Boolean> isStubField = new FieldAccessor<Boolean>()
            .setTargetClass(targetClass)
            .setFieldName("isStub");

    public static final FieldAccessor<Boolean> coreAppField = new FieldAccessor<Boolean>()
            .setTargetClass(targetClass)
            .setFieldName("coreApp");

    public static final FieldAccessor<Boolean> requiredForAllUsersField = new FieldAccessor<Boolean>()
            .setTargetClass(targetClass)
            .setFieldName("requiredForAllUsers");

    /**
     * The restricted and required account types are both Strings and are set up the same way.
     */
    public static final FieldAccessor<String> restrictedAccountTypeField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("restrictedAccountType");

    public static final FieldAccessor<String> requiredAccountTypeField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("requiredAccountType");

    /**
     * Overlay data spans four accessors: target and category Strings, an Integer priority, and a
     * static flag whose field name carries an m prefix, unlike the others.
     */
    public static final FieldAccessor<String> overlayTargetField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("overlayTarget");

    public static final FieldAccessor<String> overlayCategoryField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("overlayCategory");

    public static final FieldAccessor<Integer> overlayPriorityField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("overlayPriority");

    public static final FieldAccessor<Boolean> overlayIsStaticField = new FieldAccessor<Boolean>()
            .setTargetClass(targetClass)
            .setFieldName("mOverlayIsStatic");

    /**
     * compileSdkVersion and its codename are separate accessors; code that copies one will likely
     * want both.
     */
    public static final FieldAccessor<Integer> compileSdkVersionField = new FieldAccessor<Integer>()
            .setTargetClass(targetClass)
            .setFieldName("compileSdkVersion");

    public static final FieldAccessor<String> compileSdkVersionCodenameField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("compileSdkVersionCodename");
}
