/*
 * Calls one instance method of a target class by name through reflection, looking the Method up on
 * first use and caching it in the public method field. Lookup tries the exact parameter types
 * first, then falls back to any declared method with that name. invoke returns the method's result
 * cast to T, or the default value on any failure, and reports success or failure to a
 * ResultCallback passed as the last argument.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Method;

public class MethodInvoker<T> extends ReflectBase<T> {
    private String methodName;
    private Class[] parameterTypes;
    /**
     * Public, so callers can read the resolved Method; a non-null value skips the lookup entirely.
     */
    public Method method;

    public final MethodInvoker<T> setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public final MethodInvoker<T> setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public final MethodInvoker<T> setParameterTypes(Class... parameterTypes) {
        this.parameterTypes = parameterTypes;
        return this;
    }

    public final MethodInvoker<T> setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public final MethodInvoker<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public final MethodInvoker<T> resolveMethod() {
        if (this.method != null) {
            return this;
        }
        this.method = this.getDeclaredMethod(methodName, parameterTypes);
        // Fallback when the exact signature isn't found: it scans all declared methods, and since
        // the loop doesn't stop early, the last one with a matching name wins, whatever its
        // parameters.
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

    public final boolean isMethodAvailable() {
        return this.resolveMethod().method != null;
    }

    public final T invoke(Object instance, Object... args) {
        ResultCallback resultCallback = null;
        try {
            // With no target class set, the first instance's class becomes the target used for
            // lookup.
            if (targetClass == null) {
                targetClass = instance.getClass();
            }
            // A trailing ResultCallback is not passed on; it is told whether the call succeeded.
            if (args != null && args.length > 0) {
                // E.g. invoke(view, 5, cb) calls the method with just 5, then tells cb whether the
                // call ran.
                if (args[args.length - 1] instanceof ResultCallback) {
                    resultCallback = (ResultCallback) args[args.length - 1];
                    Object[] newArgs = new Object[args.length - 1];
                    System.arraycopy(args, 0, newArgs, 0, newArgs.length);
                    args = newArgs;
                }
            }
            Object ret;
            // Null or empty arguments call the method with no arguments.
            if (args == null || args.length == 0) {
                ret = this.resolveMethod().method.invoke(instance);
            } else {
                ret = this.resolveMethod().method.invoke(instance, args);
            }
            // An exception thrown from onResult(true) is caught below as well, so the callback
            // then also hears false.
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            return (T) ret;
        } catch (Exception ex) {
            // Every failure ends here, including a method that couldn't be resolved; the callback
            // hears false and the default value is returned.
            ex.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onResult(false);
            }
        }
        return defaultValue;
    }
}
