/*
 * Reflective handles on ParceledListSlice, loaded by name: its static CREATOR, a List-taking
 * constructor, a no-argument constructor, and several instance methods. The method invokers set
 * only a name and no parameter types.
 */
package com.valvaza.textsmileypro;

import android.os.Parcelable;

import java.util.List;

public final class ParceledListSliceRefs {

    public static final Class targetClass = ReflectUtils.load("android.content.pm.ParceledListSlice");

    /**
     * Static field read without an instance; typed Parcelable.Creator.
     */
    public static final StaticFieldAccessor<Parcelable.Creator> creatorField =
            new StaticFieldAccessor<Parcelable.Creator>()
                    .setTargetClass(targetClass)
                    .setFieldName("CREATOR");

    /**
     * There are two ways to build an instance: wrap an existing List, or start empty through the
     * constructor below.
     */
    public static final ConstructorInvoker listConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass)
            .setParameterTypes(List.class);

    public static final ConstructorInvoker defaultConstructor = new ConstructorInvoker()
            .setTargetClass(targetClass);

    /**
     * append, isLastSlice, populateList, setLastSlice and getList are all instance calls and need
     * a slice object as the receiver.
     */
    public static final MethodInvoker appendMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("append");

    public static final MethodInvoker isLastSliceMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("isLastSlice");

    public static final MethodInvoker populateListMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("populateList");

    public static final MethodInvoker setLastSliceMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("setLastSlice");

    public static final MethodInvoker getListMethod = new MethodInvoker()
            .setTargetClass(targetClass)
            .setMethodName("getList");
}
