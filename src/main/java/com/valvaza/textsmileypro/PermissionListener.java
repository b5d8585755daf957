package com.valvaza.textsmileypro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Result of a permission request, passed to PermissionFragment as a binder (same process only).
 */
public interface PermissionListener extends IInterface {
    void onSuccess();

    void onNegativeClick();

    abstract class PermissionListenerStub extends Binder implements PermissionListener {
        private static final String DESCRIPTOR = "com.valvaza.textsmileypro.PermissionListener";

        public PermissionListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PermissionListener asInterface(IBinder binder) {
            return binder == null ? null : (PermissionListener) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
