/*
 * Wraps fastjson parsing and serialization behind a lazily created singleton, turning parse
 * failures into null, empty lists or default instances instead of exceptions. parseValue handles
 * String and the primitive or boxed number and boolean types itself and hands every other type to
 * fastjson.
 */
package com.valvaza.textsmileypro;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile JsonHelper instance;

    public static JsonHelper getInstance() {
        if (null == instance) {
            synchronized (JsonHelper.class) {
                if (null == instance) {
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns object unchanged when it is non-null; otherwise tries the class's no-argument
     * constructor and returns null if that fails. The cast is unchecked, so a non-null object of
     * another type fails only later, at the caller.
     */
    public static <T> T newInstanceIfNull(Class<T> cls, Object object) {
        if (object == null) {
            try {
                object = cls.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return (T) object;
    }

    private JsonHelper() {
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> parseArray(String s, Class c) {
        List<T> list = null;
        try {
            s = null == s ? "" : s;
            list = JSON.parseArray(s, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never returns null: a failed or null parse yields a new empty ArrayList.
        return null == list ? new ArrayList<T>() : list;
    }

    @SuppressWarnings("unchecked")
    public <T> T parseValue(String content, Type t) {
        T value = null;
        try {
            // Null content becomes "", so a String request returns "" while the numeric types
            // throw on it and come back null.
            if (content == null) {
                content = "";
            }
            if (t == String.class) {
                value = (T) content;
            } else if (t == int.class || t == Integer.class) {
                value = (T) Integer.valueOf(content);
            } else if (t == boolean.class || t == Boolean.class) {
                // Boolean.valueOf does not throw: only "true" in any letter case gives true, so
                // "yes" gives false.
                value = (T) Boolean.valueOf(content);
            } else if (t == long.class || t == Long.class) {
                value = (T) Long.valueOf(content);
            } else if (t == short.class || t == Short.class) {
                value = (T) Short.valueOf(content);
            } else if (t == double.class || t == Double.class) {
                value = (T) Double.valueOf(content);
            } else if (t == float.class || t == Float.class) {
                value = (T) Float.valueOf(content);
            } else {
                value = JSON.parseObject(content, t);
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }


    @SuppressWarnings("unchecked")
    public <T> T parseObject(String content, Type t) {
        T object = null;
        try {
            content = null == content ? "" : content;
            object = JSON.parseObject(content, t);
        } catch (Exception e) {
            e.printStackTrace();
            object = null;
        }
        // When parsing yields null and the type is a plain Class, a default instance from its
        // no-argument constructor is returned; generic types such as a parameterized list can
        // still give null.
        if (null == object && t instanceof Class) {
            try {
                object = (T) ((Class) t).newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    public String toJson(Object object, Type type) {
        return JSON.toJSONString(object);
    }
}
