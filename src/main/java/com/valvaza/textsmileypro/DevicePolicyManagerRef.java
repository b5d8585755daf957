package com.valvaza.textsmileypro;

public final class DevicePolicyManagerRef {

    public static final Class devicePolicyManager = ReflectUtils.load("android.app.admin.IDevicePolicyManager");

    // android.app.admin.IDevicePolicyManager$Stub
    public static final class DevicePolicyManagerStub {
		public static final Class devicePolicyManagerStub = ReflectUtils.load("android.app.admin.IDevicePolicyManager$Stub");
    }

}
