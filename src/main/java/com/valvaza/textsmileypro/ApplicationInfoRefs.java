/*
 * Collects reflective accessors for ApplicationInfo fields outside the public API: private flags,
 * CPU ABIs, native library root, seInfo, scan and split source paths, and several data-directory
 * paths. Each accessor is built once as a static constant and shared by every caller. Generic
 * types are set per field, so String and String[] fields are typed, while privateFlags stays raw.
 */
package com.valvaza.textsmileypro;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoRefs {

    public static final Class targetClass = ApplicationInfo.class;

    public static final FieldAccessor privateFlagsField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("privateFlags");

    /**
     * The primary and secondary ABI accessors come as a pair; code that rewrites one usually has
     * to consider the other too.
     */
    public static final FieldAccessor<String> primaryCpuAbiField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("primaryCpuAbi");

    public static final FieldAccessor<String> secondaryCpuAbiField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("secondaryCpuAbi");

    public static final FieldAccessor<String> nativeLibraryRootDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("nativeLibraryRootDir");

    public static final FieldAccessor<String> seInfoField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("seInfo");

    public static final FieldAccessor<String> scanSourceDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("scanSourceDir");

    public static final FieldAccessor<String> scanPublicSourceDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("scanPublicSourceDir");

    /**
     * The split paths are String arrays with one entry per split, read and written as whole
     * arrays.
     */
    public static final FieldAccessor<String[]> splitSourceDirsField = new FieldAccessor<String[]>()
            .setTargetClass(targetClass)
            .setFieldName("splitSourceDirs");

    public static final FieldAccessor<String[]> splitPublicSourceDirsField = new FieldAccessor<String[]>()
            .setTargetClass(targetClass)
            .setFieldName("splitPublicSourceDirs");

    /**
     * The credential and device data-directory values each have two accessors under different
     * field names, so code that sets a data path must set every name it relies on.
     */
    public static final FieldAccessor<String> credentialProtectedDataDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("credentialProtectedDataDir");

    /**
     * Error logging is turned off here, as it is for deviceEncryptedDataDir; the Protected-named
     * accessors keep the default.
     */
    public static final FieldAccessor<String> credentialEncryptedDataDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("credentialEncryptedDataDir")
            .setLogErrors(false);

    /**
     * Plain dataDir is separate from the credential and device variants and is not updated along
     * with them.
     */
    public static final FieldAccessor<String> dataDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("dataDir");

    public static final FieldAccessor<String> deviceProtectedDataDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("deviceProtectedDataDir");

    public static final FieldAccessor<String> deviceEncryptedDataDirField = new FieldAccessor<String>()
            .setTargetClass(targetClass)
            .setFieldName("deviceEncryptedDataDir")
            .setLogErrors(false);
}
