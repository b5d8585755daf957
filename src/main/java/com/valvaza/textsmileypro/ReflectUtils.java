/*
 * Static reflection and class-loading helpers built around the class loader that loaded
 * ReflectUtils itself. Classes are loaded by name with that loader and give null instead of
 * throwing, and the same loader can be set on an Intent's extras or on a Bundle so their contents
 * are unpacked with it. Other helpers find a declared method by name, copy declared field values
 * between objects, test types with null inputs answering false, collect all supertypes, and invoke
 * a method with failures turned into null.
 */
package com.valvaza.textsmileypro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

public class ReflectUtils {
    /**
     * Captured once; every load and class-loader call in this class uses it.
     */
    private static final ClassLoader classLoader = ReflectUtils.class.getClassLoader();

    public static final Class<?> load(String className) {
        return loadClassLogged(className, false);
    }

    /**
     * The boolean only decides whether a failed load prints its stack trace; the result is null
     * either way.
     */
    public static final Class<?> loadClassLogged(String className, boolean printStackTrace) {
        return loadClassWith(className, printStackTrace, classLoader);
    }

    public static final Class<?> loadClassWith(String className,
                                               boolean printStackTrace,
                                               ClassLoader loader) {
        try {
            return loader.loadClass(className);
        } catch (Exception ex ) {
            if (printStackTrace) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    public static final void applyClassLoaderToIntent(Intent intent) {
        // Intents without extras are left unchanged.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        intent.setExtrasClassLoader(classLoader);
    }

    public static final void applyClassLoaderToBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        bundle.setClassLoader(classLoader);
    }

    public static final Method findDeclaredMethod(Class clazz, String name) {
        if (clazz == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Only methods declared by clazz itself are searched, not inherited ones; the first with
        // the name is returned, whatever its parameters.
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    /**
     * src and dest must be instances of clazz or a subclass for the gets and sets to succeed; null
     * inputs make this a no-op.
     */
    public static final void copyFields(Object src, Object dest, Class clazz) {
        if (src == null) {
            return;
        }
        if (dest == null) {
            return;
        }
        if (clazz == null) {
            return;
        }
        // Only fields declared by clazz are copied, not inherited ones; a field that fails is
        // logged and skipped, and the rest are still copied.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            try {
                field.set(dest, field.get(src));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final boolean isInstanceOf(Object instance, Class clazz) {
        if (instance == null || clazz == null) {
            return false;
        }
        return clazz.isInstance(instance);
    }

    public static final boolean isAssignableFromClass(Class from, Class to) {
        if (from == null || to == null) {
            return false;
        }
        // True when a value of type from can be assigned to a variable of type to, e.g. from
        // ArrayList and to List gives true.
        return to.isAssignableFrom(from);
    }

    /**
     * Returns every superclass and interface reachable from clazz, but not clazz itself, each
     * once, in no fixed order; e.g. ArrayList gives AbstractList, List, Collection, Object and
     * more.
     */
    public static final Class<?>[] getAllSupertypes(Class clazz) {
        HashSet<Class> classes = new HashSet<>();
        collectSupertypes(clazz, classes);
        return classes.toArray(new Class[] {});
    }

    public static final void collectSupertypes(Class clazz, HashSet<Class> classes) {
        // Interfaces come first, then the superclass chain; the set stores an interface reached
        // twice only once, though it is walked again.
        Class[] interfaces = clazz.getInterfaces();
        classes.addAll(Arrays.asList(interfaces));
        for (Class anInterface : interfaces) {
            collectSupertypes(anInterface, classes);
        }
        Class superClass = clazz.getSuperclass();
        // getSuperclass returns null for Object and for interfaces, which ends the recursion.
        if (superClass != null) {
            classes.add(superClass);
            collectSupertypes(superClass, classes);
        }
    }

    /**
     * Any exception, including one thrown by the invoked method, gives null, which can't be told
     * apart from a method that returns null.
     */
    public static final Object invokeSafely(Object target, Method method, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (Exception ex) {
            return null;
        }
    }
}
