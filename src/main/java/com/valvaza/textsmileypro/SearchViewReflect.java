/*
 * Loads the androidx SearchView class by name and sets up access to its private mSearchPlate view
 * field.
 */
package com.valvaza.textsmileypro;

import android.view.View;

public class SearchViewReflect {

    public static final Class<?> targetClass =
            ReflectUtils.load("androidx.appcompat.widget.SearchView");

    public static FieldAccessor<View> searchPlateField =
            new FieldAccessor<View>().setTargetClass(targetClass).setFieldName("mSearchPlate");

}
