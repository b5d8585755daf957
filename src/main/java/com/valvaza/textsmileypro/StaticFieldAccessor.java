/*
 * Reads and writes one static field of a target class by name through reflection. The Field is
 * found through findField on first use and cached once found, and a failed lookup is retried on
 * the next call. Reads and writes pass null as the instance; failures print a stack trace when
 * logging is on, and failed reads fall back to the default value.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Field;

public class StaticFieldAccessor<T> extends ReflectBase<T> {
    private String fieldName;

    private Field field;

    public final StaticFieldAccessor<T> setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public final StaticFieldAccessor<T> setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public final StaticFieldAccessor<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public final StaticFieldAccessor<T> setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    private StaticFieldAccessor<T> resolveField() {
        if (field != null) {
            return this;
        }
        field = findField(fieldName);
        return this;
    }

    public final boolean isFieldAvailable() {
        return this.resolveField().field != null;
    }

    public final void setValue(T value) {
        try {
            // A field that can't be found throws here, and the write is dropped after logging.
            this.resolveField().field.set(null, value);
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
        }
    }

    public final T getValue() {
        try {
            return (T) this.resolveField().field.get(null);
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
            return this.defaultValue;
        }
    }

}
