/*
 * Loads UserInfo by name, with a raw accessor for its static FLAG_PRIMARY field and a constructor
 * that has no parameter types set.
 */
package com.valvaza.textsmileypro;

public final class UserInfoRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.pm.UserInfo");

    public static final StaticFieldAccessor flagPrimaryField = new StaticFieldAccessor()
            .setTargetClass(targetClass)
            .setFieldName("FLAG_PRIMARY");

    public static final ConstructorInvoker defaultConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass);
}
