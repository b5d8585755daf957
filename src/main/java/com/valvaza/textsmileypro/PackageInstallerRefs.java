/*
 * Bundles reflective access to PackageInstaller internals: the installer package name on the
 * manager, two intent extra keys, and field accessors for session parameters and session info.
 * Nested holder classes group the accessors, but the class each accessor reads from is fixed by
 * its own setTargetClass call, not by the holder it sits in. Several accessors in the
 * SessionParams holders point at SessionInfoRefs.targetClass. Every accessor is a static constant
 * created when its holder first loads.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PackageInstallerRefs {

    public static final Class targetClass = PackageInstaller.class;

    /**
     * Extra keys for a callback and a legacy status, kept as constants so every caller uses the
     * same spelling.
     */
    public static final String callbackExtra = "android.content.pm.extra.CALLBACK";

    public static final String legacyStatusExtra = "android.content.pm.extra.LEGACY_STATUS";

    /**
     * Targets the outer targetClass, PackageInstaller itself.
     */
    public static final FieldAccessor installerPackageNameField = new FieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("mInstallerPackageName");

    /**
     * This holder declares no targetClass of its own, so its accessors name SessionParams through
     * SessionParamsRefs.targetClass. sizeBytes targets SessionInfo instead.
     */
    public static final class SessionParamsWriteRefs {

        public static final FieldAccessor abiOverrideField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("abiOverride");

        /**
         * installLocation, originatingUri and referrerUri all resolve against SessionParams
         * through the qualified name.
         */
        public static final FieldAccessor installLocationField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("installLocation");

        public static final FieldAccessor originatingUriField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("originatingUri");

        public static final FieldAccessor referrerUriField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("referrerUri");

        public static final FieldAccessor sizeBytesField = new FieldAccessor()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("sizeBytes");
    }

    /**
     * This holder declares its own targetClass, SessionParams, which hides the outer one. The mode
     * and modified time accessors use it; icon, label and package name target SessionInfo.
     */
    public static final class SessionParamsIconRefs {

        public static final Class targetClass = PackageInstaller.SessionParams.class;

        public static final FieldAccessor<Bitmap> appIconField = new FieldAccessor<Bitmap>()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("appIcon");

        public static final FieldAccessor<String> appLabelField = new FieldAccessor<String>()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("appLabel");

        public static final FieldAccessor<Long> appIconLastModifiedField = new FieldAccessor<Long>()
                .setTargetClass(targetClass)
                .setFieldName("appIconLastModified");

        /**
         * Four accessors name the same field, mode, and differ only in generic type and default:
         * Integer with -1, Boolean with false, Integer with 0, Boolean with false. The one a
         * caller picks decides the type it gets back and the default configured.
         */
        public static final FieldAccessor<Integer> modeUnsetField = new FieldAccessor<Integer>()
                .setTargetClass(targetClass)
                .setFieldName("mode")
                .setDefaultValue(-1);

        public static final FieldAccessor<Boolean> modeFlagAField = new FieldAccessor<Boolean>()
                .setTargetClass(targetClass)
                .setFieldName("mode")
                .setDefaultValue(false);

        public static final FieldAccessor<Integer> modeCountField = new FieldAccessor<Integer>()
                .setTargetClass(targetClass)
                .setFieldName("mode")
                .setDefaultValue(0);

        public static final FieldAccessor<Boolean> modeFlagBField = new FieldAccessor<Boolean>()
                .setTargetClass(targetClass)
                .setFieldName("mode")
                .setDefaultValue(false);

        /**
         * Package name is a String on SessionInfo; it duplicates
         * SessionInfoRefs.appPackageNameField except for the generic type.
         */
        public static final FieldAccessor<String> appPackageNameField = new FieldAccessor<String>()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("appPackageName");
    }

    /**
     * This holder's own targetClass is SessionParams, used through an explicit qualified name;
     * originatingUri, referrerUri and sizeBytes target SessionInfo.
     */
    public static final class SessionParamsRefs {

        public static final Class targetClass = PackageInstaller.SessionParams.class;

        public static final FieldAccessor abiOverrideField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("abiOverride");

        public static final FieldAccessor appIconLastModifiedField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("appIconLastModified");

        /**
         * grantedRuntimePermissions and volumeUuid appear only in this holder.
         */
        public static final FieldAccessor grantedRuntimePermissionsField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("grantedRuntimePermissions");

        public static final FieldAccessor installLocationField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("installLocation");

        public static final FieldAccessor originatingUriField = new FieldAccessor()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("originatingUri");

        public static final FieldAccessor referrerUriField = new FieldAccessor()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("referrerUri");

        public static final FieldAccessor sizeBytesField = new FieldAccessor()
                .setTargetClass(SessionInfoRefs.targetClass)
                .setFieldName("sizeBytes");

        public static final FieldAccessor volumeUuidField = new FieldAccessor()
                .setTargetClass(SessionParamsRefs.targetClass)
                .setFieldName("volumeUuid");
    }

    /**
     * Other holders refer to SessionInfoRefs.targetClass. Reading that non-constant static field
     * initialises this class, which creates all of its accessors as well.
     */
    public static final class SessionInfoRefs {

        public static final Class targetClass = PackageInstaller.SessionInfo.class;

        public static final FieldAccessor activeField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("active");

        public static final FieldAccessor appIconField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("appIcon");

        public static final FieldAccessor appLabelField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("appLabel");

        public static final FieldAccessor appPackageNameField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("appPackageName");

        /**
         * Sets no parameter types and does not call resolveConstructor, unlike the SyncInfo and
         * AssetManager constructors.
         */
        public static final ConstructorInvoker defaultConstructor = new ConstructorInvoker()
                .setTargetClass(targetClass);

        public static final FieldAccessor installerPackageNameField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("installerPackageName");

        /**
         * Untyped, unlike the typed mode accessors in SessionParamsIconRefs.
         */
        public static final FieldAccessor modeField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("mode");

        public static final FieldAccessor progressField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("progress");

        public static final FieldAccessor resolvedBaseCodePathField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("resolvedBaseCodePath");

        public static final FieldAccessor sealedField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("sealed");

        /**
         * sessionId, progress, active and sealed are separate raw accessors; updating one does not
         * touch the others.
         */
        public static final FieldAccessor sessionIdField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("sessionId");

        public static final FieldAccessor sizeBytesField = new FieldAccessor()
                .setTargetClass(targetClass)
                .setFieldName("sizeBytes");
    }
}
