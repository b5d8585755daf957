/*
 * Describes the SigningInfo constructor that takes a SigningDetails object. That parameter class
 * is loaded by PackageParserRefs, so initialising this class loads it too.
 */
package com.valvaza.textsmileypro;

import android.annotation.TargetApi;
import android.content.pm.SigningInfo;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.P)
public final class SigningInfoRefs {

    public static final Class targetClass = SigningInfo.class;

    public static final ConstructorInvoker<SigningInfo> signingInfoConstructor =
            new ConstructorInvoker<SigningInfo>()
            .setTargetClass(targetClass)
            .setParameterTypes(PackageParserRefs.SigningDetailsRefs.targetClass);
}
