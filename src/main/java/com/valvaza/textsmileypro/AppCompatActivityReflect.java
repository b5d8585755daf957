/*
 * Loads the AppCompatActivity class by name, giving null if it can't be loaded.
 */
package com.valvaza.textsmileypro;

public final class AppCompatActivityReflect {

    public static final Class<?> targetClass =
            ReflectUtils.load("androidx.appcompat.app.AppCompatActivity");
}
