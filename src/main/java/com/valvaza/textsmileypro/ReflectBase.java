/*
 * Shared base for the reflective accessors. It holds the target class, logging flag and default
 * value that subclasses configure, plus helpers that look up declared constructors, methods and
 * fields and make them accessible. The helpers don't call Class's lookup methods directly: they
 * invoke Method objects for Class.getDeclaredMethod and its siblings, captured once in a static
 * block, with the target class as receiver. The single-member helpers return null instead of
 * throwing, and subclasses treat null as not found.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectBase<T> {
    private static final String TAG = "qa";
    /**
     * Captured by the static block; if one lookup there fails, it and the ones after it stay null.
     */
    static Method getDeclaredMethodMethod;
    static Method getDeclaredMethodsMethod;
    static Method getDeclaredFieldMethod;
    static Method getDeclaredFieldsMethod;
    static Method getDeclaredConstructorMethod;
    static Method getDeclaredConstructorsMethod;
    protected Class targetClass;
    protected boolean logErrors = true;
    protected boolean strictMode = true;
    /**
     * Returned by subclasses when a reflective read or call fails; it is null unless set.
     */
    protected T defaultValue;

    static {
        try {
            getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod",
                    String.class, Class[].class);
            getDeclaredMethodsMethod = Class.class.getDeclaredMethod("getDeclaredMethods");
            getDeclaredFieldMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
            getDeclaredFieldsMethod = Class.class.getDeclaredMethod("getDeclaredFields");
            getDeclaredConstructorMethod = Class.class.getDeclaredMethod("getDeclaredConstructor",
                    Class[].class);
            getDeclaredConstructorsMethod = Class.class.getDeclaredMethod("getDeclaredConstructors");
        } catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes every declared constructor accessible; returns null if the target class is null or the
     * call fails.
     */
    protected Constructor[] getDeclaredConstructors() {
        try {
            Constructor[] constructors = (Constructor[]) getDeclaredConstructorsMethod.invoke(targetClass);
            for (Constructor constructor : constructors) {
                constructor.setAccessible(true);
            }
            return constructors;
        } catch (Exception ignored) {
            return null;
        }
    }

    protected Constructor getDeclaredConstructor(Class[] params) {
        try {
            Constructor constructor;
            if (params != null && params.length != 0) {
                // The Class[] is wrapped in an Object[] so that invoke passes it as the single
                // varargs parameter instead of spreading its elements as separate arguments.
                constructor = (Constructor) getDeclaredConstructorMethod.invoke(targetClass, new Object[]{params});
            } else {
                // A null Class[] asks for the no-argument constructor, since Class treats a null
                // parameter list as empty.
                constructor = (Constructor) getDeclaredConstructorMethod.invoke(targetClass, new Object[]{null});
            }
            if (constructor != null) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    protected Method[] getDeclaredMethods() {
        try {
            // A null target class makes invoke throw, which gives null here.
            Method[] methods = (Method[]) getDeclaredMethodsMethod.invoke(targetClass);
            for (Method method : methods) {
                method.setAccessible(true);
            }
            return methods;
        } catch (Exception ignored) {
            return null;
        }
    }

    protected Method getDeclaredMethod(String methodName, Class[] params) {
        try {
            Method method;
            if (params != null && params.length != 0) {
                // Here invoke's varargs are the name and the Class[] itself, so the array arrives
                // as the second argument of getDeclaredMethod.
                method = (Method) getDeclaredMethodMethod.invoke(targetClass, methodName, params);
            } else {
                // A null Class[] stands for an empty parameter list.
                method = (Method) getDeclaredMethodMethod.invoke(targetClass, methodName, null);
            }
            if (method != null) {
                method.setAccessible(true);
            }
            return method;
        } catch (Exception ex) {
        }
        // Failures are swallowed, and the null result means not found to callers.
        return null;
    }

    protected Field[] getDeclaredFields() {
        try {
            Field[] fields = (Field[]) getDeclaredFieldsMethod.invoke(targetClass);
            for (Field field : fields) {
                field.setAccessible(true);
            }
            return fields;
        } catch (Exception ignored) {
            return null;
        }
    }

    protected Field getDeclaredField(String fieldName) {
        try {
            Field field = (Field) getDeclaredFieldMethod.invoke(targetClass, fieldName);
            if (field != null) {
                field.setAccessible(true);
            }
            return field;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Same lookup as getDeclaredField; a null result makes setAccessible throw, and the catch
     * turns that back into null.
     */
    protected Field findField(String name) {
        try {
            Field field = getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception ignored ) {
            return null;
        }
    }

    /**
     * Loads a class by name without printing failures.
     */
    public static final Class<?> load(String className) {
        return loadClassLogged(className, false);
    }

    public static final Class<?> loadClassLogged(String className, boolean printStackTrace) {
        try {
            // Uses the class loader of Class itself, not the loader that loaded the app's classes,
            // which ReflectUtils uses.
            return Class.class.getClassLoader().loadClass(className);
        } catch (Exception ex ) {
            if (printStackTrace)
                ex.printStackTrace();
        }
        return null;
    }
}
