/*
 * Drives the non-public PackageParser: newParser builds a parser, parseFile turns an APK File into
 * a parsed package object, and collectCertificates fills in that package's certificates. Calls
 * must follow that order, and each step picks a constructor or method overload from DeviceChecks
 * flags. Every step returns quietly when the parser is null, so a failed construction leads to a
 * null package instead of an exception.
 */
package com.valvaza.textsmileypro;

import android.util.DisplayMetrics;

import java.io.File;

public final class PackageParserRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.pm.PackageParser");

    /**
     * Loaded by name here and reused by SigningInfoRefs for its constructor parameter.
     */
    public static class SigningDetailsRefs {

        public static final Class targetClass = ReflectUtils.load("android.content.pm.PackageParser$SigningDetails");
    }

    public static class PackageParserPackageRefs {

        public static final Class targetClass = ReflectUtils.load(
                "android.content.pm.PackageParser$Package");

        /**
         * Not final, unlike the other fields in this class.
         */
        public static FieldAccessor<String> baseCodePathField =
                new FieldAccessor<String>()
                        .setTargetClass(targetClass)
                        .setFieldName("baseCodePath");
    }

    /**
     * No-argument constructor, used when isSdkAtLeast21 is true.
     */
    public static final ConstructorInvoker defaultConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass);

    /**
     * Single String constructor that takes the APK path, used on the other branch.
     */
    public static final ConstructorInvoker pathConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass)
            .setParameterTypes(String.class);

    /**
     * Instance parsePackage(File, String, DisplayMetrics, int), used when isSdkAtLeast21 is false.
     */
    public static final MethodInvoker parsePackageWithMetricsMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("parsePackage")
            .setParameterTypes(
                    File.class,
                    String.class,
                    DisplayMetrics.class,
                    int.class
            );

    /**
     * Instance parsePackage(File, int), used when isSdkAtLeast21 is true.
     */
    public static final MethodInvoker parsePackageMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("parsePackage")
            .setParameterTypes(
                    File.class,
                    int.class
            );

    /**
     * Static overload whose arguments are a package and a boolean; the first parameter type comes
     * from PackageParserPackageRefs.
     */
    public static final StaticMethodInvoker collectCertificatesBooleanMethod = new StaticMethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("collectCertificates")
            .setParameterTypes(
                    PackageParserPackageRefs.targetClass,
                    boolean.class
            );

    /**
     * Static overload with a package and an int.
     */
    public static final StaticMethodInvoker collectCertificatesIntMethod = new StaticMethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("collectCertificates")
            .setParameterTypes(
                    PackageParserPackageRefs.targetClass,
                    int.class
            );

    /**
     * Same parameters as the int overload above, but an instance method, so the parser object is
     * the receiver.
     */
    public static final MethodInvoker collectCertificatesMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("collectCertificates")
            .setParameterTypes(
                    PackageParserPackageRefs.targetClass,
                    int.class
            );

    /**
     * apkPath is used only on the older branch; when isSdkAtLeast21 is true it is ignored and the
     * parser is built with no arguments.
     */
    public static final Object newParser(final String apkPath) {

        if (DeviceChecks.isSdkAtLeast21) {

            // noinspection unchecked
            return defaultConstructor.newInstance();

        } else {

            // noinspection unchecked
            return pathConstructor.newInstance(apkPath);
        }
    }

    public static final Object parseFile(
            final Object packageParser,
            final File file
    ) {

        // A null parser gives null, and so does a missing file; file itself must be non-null,
        // because file.exists() is called on it.
        if (packageParser == null) {
            return null;

        } else if (!file.exists()) {
            return null;
        }

        if (DeviceChecks.isSdkAtLeast21) {

            // The receiver comes first, then the File and 0 as the int argument.
            return parsePackageMethod.invoke(
                    packageParser,
                    file,
                    0
            );

        } else {

            // After the receiver come four arguments: the File, null for the String, a fresh
            // DisplayMetrics and 0.
            return parsePackageWithMetricsMethod.invoke(
                    packageParser,
                    file,
                    null,
                    new DisplayMetrics(),
                    0
            );
        }
    }

    /**
     * Returns nothing; whatever the invokers return is dropped. For example, when isSdkAtLeast24
     * is true but isSdkAtLeast28 is false, the static int overload runs as
     * collectCertificates(parsedPackage, 0).
     */
    public static final void collectCertificates(
            final Object packageParser,
            final Object parsedPackage
    ) {

        // Returns early on a null parser even on the static branches, where the parser is not
        // otherwise used.
        if (packageParser == null) {
            return;
        }

        if (DeviceChecks.isSdkAtLeast28) {

            // Static call, so parsedPackage is the first argument and there is no receiver; true
            // fills the boolean.
            collectCertificatesBooleanMethod.invoke(
                    parsedPackage,
                    true
            );

        } else if (DeviceChecks.isSdkAtLeast24) {

            collectCertificatesIntMethod.invoke(
                    parsedPackage,
                    0
            );

        } else {

            // Instance call, with packageParser as the receiver.
            collectCertificatesMethod.invoke(
                    packageParser,
                    parsedPackage,
                    0
            );
        }
    }
}
