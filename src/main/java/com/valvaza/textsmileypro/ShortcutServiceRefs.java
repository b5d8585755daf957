/*
 * Loads the IShortcutService interface and its Stub by name so other code can use them as
 * reflective targets.
 */
package com.valvaza.textsmileypro;

public final class ShortcutServiceRefs {

        public static final Class targetClass = ReflectUtils.load("android.content.pm.IShortcutService");

        public static final class ShortcutServiceStubRefs {

            public static final Class targetClass = ReflectUtils.load("android.content.pm.IShortcutService$Stub");
        }
    }
