package com.valvaza.textsmileypro;

/**
 * Reference for android.bluetooth.IBluetoothManager
 *
 */
public final class BluetoothManagerRef {

    public static final Class bluetoothManager = ReflectUtils.load("android.bluetooth.IBluetoothManager");

    // android.bluetooth.IBluetoothManager$Stub
    public static final class BluetoothManagerStub {
		public static final Class bluetoothManagerStub = ReflectUtils.load("android.bluetooth.IBluetoothManager$Stub");
    }
}
