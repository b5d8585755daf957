/*
 * Calls one static method of a target class by name through reflection and returns its result cast
 * to T. The Method is found on first use, by exact parameter types or else by name alone, then
 * cached, and a failed lookup is retried next time. Any failure, including a method that can't be
 * found, prints a stack trace when logging is on and gives the default value.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Method;

public class StaticMethodInvoker<T> extends ReflectBase<T> {
    private String methodName;
    private Class[] parameterTypes;
    private Method method;

    public final StaticMethodInvoker<T> setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public final StaticMethodInvoker<T> setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public final StaticMethodInvoker<T> setParameterTypes(Class... parameterTypes) {
        this.parameterTypes = parameterTypes;
        return this;
    }

    public final StaticMethodInvoker<T> setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public final StaticMethodInvoker<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public final StaticMethodInvoker<T> resolveMethod() {
        if (this.method != null) {
            return this;
        }
        this.method = this.getDeclaredMethod(methodName, parameterTypes);
        // The name-only fallback keeps the last declared method with that name, so with overloads
        // it may not match the parameter types that were set.
        if (this.method == null) {
            Method[] methods = getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals(methodName)) {
                    this.method = method;
                }
            }
        }
        return this;
    }

    public boolean isMethodAvailable() {
        return this.resolveMethod().method != null;
    }

    public final T invoke(Object... args) {
        try {
            // Unlike MethodInvoker, a trailing ResultCallback isn't removed; it is passed to the
            // method as an ordinary argument.
            if (args == null || args.length == 0) {
                return (T) this.resolveMethod().method.invoke(null);
            } else {
                return (T) this.resolveMethod().method.invoke(null, args);
            }
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
        }
        return defaultValue;
    }

}
