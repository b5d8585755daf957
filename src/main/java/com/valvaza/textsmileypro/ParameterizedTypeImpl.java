/*
 * A hand-built ParameterizedType holding a raw class and its type arguments, for describing types
 * such as ApiResponse<List<User>> at runtime. forEachGenericArgument walks a class and each of its
 * superclasses. For each one whose generic superclass is parameterized, it passes the Class-valued
 * type arguments to a callback.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type... args) {
        this.raw = raw;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        this.args = args == null ? new Type[0] : args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // No owner type, so every type built here reads as top-level.
        return null;
    }

    public static void forEachGenericArgument(Class beanClass, TypeParamCallback callback) {
        Class parent = beanClass;
        while (parent != null) {
            Type type = parent.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type param : ((ParameterizedType)type).getActualTypeArguments()) {
                    // Arguments that are themselves parameterized or type variables are skipped.
                    // For A extends B<String> and B extends C<Integer>, the callback gets String,
                    // then Integer.
                    if (param instanceof Class && callback != null) {
                        callback.buildParam(param);
                    }
                }
            }
            parent = parent.getSuperclass();
        }
    }

    public interface TypeParamCallback {
        void buildParam(Type type);
    }

}
