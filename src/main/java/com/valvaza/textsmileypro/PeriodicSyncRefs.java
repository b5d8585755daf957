/*
 * Copies PeriodicSync objects, including the flex time that the public constructor leaves out, and
 * compares two Bundles entry by entry.
 */
package com.valvaza.textsmileypro;

import android.content.PeriodicSync;
import android.os.Bundle;

import java.util.Objects;

public final class PeriodicSyncRefs {

    public static final Class targetClass = PeriodicSync.class;

    public static final FieldAccessor flexTimeField = new FieldAccessor().setTargetClass(targetClass)
            .setFieldName("flexTime");

    public static final PeriodicSync copyPeriodicSync(final PeriodicSync periodicSync) {

        final PeriodicSync copy = new PeriodicSync(
                periodicSync.account,
                periodicSync.authority,
                periodicSync.extras,
                periodicSync.period
        );

        // The four-argument constructor takes no flex time, so it is copied reflectively; without
        // this step the copy keeps the constructor's own flexTime.
        flexTimeField.setValue(copy, flexTimeField.getValue(periodicSync));

        return copy;
    }

    /**
     * Both bundles must be non-null. For example, {a=1,b=2} against {a=1,c=2} passes the size
     * check, then returns false at key b.
     */
    public static final boolean bundlesEqual(final Bundle bundle1, final Bundle bundle2) {

        if (bundle1.size() != bundle2.size()) {
            return false;
        }

        // Sizes already match, so an empty first bundle means both are empty.
        if (bundle1.isEmpty()) {
            return true;
        }

        for (final String key : bundle1.keySet()) {

            if (!bundle2.containsKey(key)) {
                return false;
            }

            // Objects.equals counts two null values as equal and compares arrays by identity, not
            // by content.
            if (!Objects.equals(bundle1.get(key), bundle2.get(key))) {
                return false;
            }
        }

        return true;
    }
}
