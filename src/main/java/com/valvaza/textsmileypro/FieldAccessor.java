/*
 * Reads and writes one instance field of a target class by name through reflection, with the Field
 * looked up on first use and cached once found. If no target class was set, the class of the first
 * instance passed to getValue or setValue becomes the target and stays fixed. Failures print a
 * stack trace when logging is on; reads then return the default value, and writes are dropped.
 */
package com.valvaza.textsmileypro;

import java.lang.reflect.Field;

public class FieldAccessor<T> extends ReflectBase<T> {

    private String fieldName;
    private Field field;

    public final FieldAccessor<T> setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public final FieldAccessor<T> setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    private FieldAccessor<T> resolveField() {
        // Any lookup failure is swallowed and leaves field null, so the next call tries the lookup
        // again.
        if (field != null) return this;

        try {
            field = this.getDeclaredField(fieldName);
        } catch (Exception ex) {
        }

        return this;
    }

    public final boolean isFieldAvailable() {
        return this.resolveField().field != null;
    }

    public final void setValue(Object instance, T value) {
        try {
            // Only the first call without a target takes the class from the instance; a later
            // instance of another class still uses that class's field.
            if (targetClass == null) {
                targetClass = instance.getClass();
            }

            // If the field can't be found, field is null, and the resulting NullPointerException
            // is handled as a failed write.
            this.resolveField().field.set(instance, value);
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
        }
    }

    public final T getValue(Object instance) {
        try {
            if (targetClass == null) {
                targetClass = instance.getClass();
            }

            return (T) this.resolveField().field.get(instance);
        } catch (Exception ex) {
            if (logErrors) {
                ex.printStackTrace();
            }
            return defaultValue;
        }
    }

    public final FieldAccessor<T> setLogErrors(boolean logErrors) {
        this.logErrors = logErrors;
        return this;
    }

    public final FieldAccessor<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * Returns null when the field can't be found.
     */
    public Field getField() {
        return resolveField().field;
    }
}
