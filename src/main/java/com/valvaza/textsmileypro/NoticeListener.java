package com.valvaza.textsmileypro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Answer to a notice page, passed in its bundle as a binder (same process only).
 */
public interface NoticeListener extends IInterface {
    void onCancel();

    void onConfirm();

    abstract class NoticeListenerStub extends Binder implements NoticeListener {
        private static final String DESCRIPTOR = "com.valvaza.textsmileypro.NoticeListener";

        public NoticeListenerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static NoticeListener asInterface(IBinder binder) {
            return binder == null ? null : (NoticeListener) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
