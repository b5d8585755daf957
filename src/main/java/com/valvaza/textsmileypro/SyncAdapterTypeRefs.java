/*
 * Describes two SyncAdapterType constructors by parameter list, one with eight arguments and one
 * with seven. Callers can build instances through whichever signature the platform exposes.
 */
package com.valvaza.textsmileypro;

import android.content.SyncAdapterType;

public final class SyncAdapterTypeRefs {

    public static final Class targetClass = SyncAdapterType.class;

    /**
     * Two Strings, four primitive booleans (Boolean.TYPE), then two more Strings, in that order.
     */
    public static final ConstructorInvoker<SyncAdapterType> fullConstructor = new ConstructorInvoker<SyncAdapterType>()
            .setTargetClass(targetClass)
            .setParameterTypes(
                    String.class,
                    String.class,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    String.class,
                    String.class
            );

    /**
     * The full form without its final String.
     */
    public static final ConstructorInvoker<SyncAdapterType> shortConstructor = new ConstructorInvoker<SyncAdapterType>()
            .setTargetClass(targetClass)
            .setParameterTypes(
                    String.class,
                    String.class,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    Boolean.TYPE,
                    String.class
            );
}
