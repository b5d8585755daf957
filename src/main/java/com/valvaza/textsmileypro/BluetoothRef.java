package com.valvaza.textsmileypro;

/**
 * Reference for android.bluetooth.IBluetooth
 *
 */
public final class BluetoothRef {

    public static final Class bluetooth = ReflectUtils.load("android.bluetooth.IBluetooth");

    // android.bluetooth.IBluetooth$Stub
    public static final class BluetoothStub {
		public static final Class bluetoothStub = ReflectUtils.load("android.bluetooth.IBluetooth$Stub");
    }

}
