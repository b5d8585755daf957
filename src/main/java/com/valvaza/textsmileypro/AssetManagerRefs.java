/*
 * Builds AssetManager instances through a constructor resolved when the class loads, and adds
 * asset paths to them reflectively.
 */
package com.valvaza.textsmileypro;

import android.content.res.AssetManager;

public final class AssetManagerRefs {

    public static final Class targetClass = AssetManager.class;

    public static final ConstructorInvoker<AssetManager> defaultConstructor =
            new ConstructorInvoker<AssetManager>()
                    .setTargetClass(targetClass)
                    .resolveConstructor();

    /**
     * Takes a path String and is typed Integer for the int that addAssetPath returns.
     */
    public static final MethodInvoker<Integer> addAssetPathMethod =
            new MethodInvoker<Integer>()
                    .setTargetClass(targetClass)
                    .setMethodName("addAssetPath")
                    .setParameterTypes(String.class);
}
