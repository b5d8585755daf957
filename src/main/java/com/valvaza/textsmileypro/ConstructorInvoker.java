/*
 * Builder-style wrapper that finds a declared constructor of a target class by its parameter types
 * and creates instances through it. Callers set the target class and parameter types, then call
 * newInstance; the constructor is looked up on first use and reused after that. A failed lookup or
 * construction gives the configured default value instead of an exception.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Constructor;

public class ConstructorInvoker<T> extends ReflectBase<T> {
    private Constructor constructor;
    private Class[] parameterTypes;

    public ConstructorInvoker<T> setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public ConstructorInvoker<T> setParameterTypes(Class... parameterTypes) {
        this.parameterTypes = parameterTypes;
        return this;
    }

    public ConstructorInvoker<T> resolveConstructor() {
        // A null lookup result is not cached, so a constructor that wasn't found is looked up
        // again on every later call.
        if (constructor != null) {
            return this;
        }
        constructor = getDeclaredConstructor(parameterTypes);
        return this;
    }

    public boolean isConstructorAvailable() {
        return resolveConstructor().constructor != null;
    }

    public T newInstance(Object... args) {
        try {
            // No arguments goes to the no-argument newInstance; otherwise the array is spread as
            // the constructor's arguments.
            if (args == null || args.length == 0) {
                return (T) resolveConstructor().constructor.newInstance();
            } else {
                return (T) resolveConstructor().constructor.newInstance(args);
            }
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
            return defaultValue;
        }
    }

    public final ConstructorInvoker<T> setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public final ConstructorInvoker<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
