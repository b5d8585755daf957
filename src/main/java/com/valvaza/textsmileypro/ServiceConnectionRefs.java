package com.valvaza.textsmileypro;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionRefs {
    public ServiceConnectionRefs() {
    }

    public static final Class targetClass = ReflectUtils.load("android.app.IServiceConnection");

	public static final MethodInvoker connectedThreeArgs = new MethodInvoker()
			.setTargetClass(targetClass)
			.setMethodName("connected")
			.setParameterTypes(ComponentName.class,IBinder.class,Boolean.class);

	public static final MethodInvoker connectedTwoArgs = new MethodInvoker()
			.setTargetClass(targetClass)
			.setMethodName("connected")
			.setParameterTypes(ComponentName.class,IBinder.class);

	// android.app.IServiceConnection$Stub
	public static final class ServiceConnectionStub {
		public static final Class targetClass = ReflectUtils.load("android.app.IServiceConnection$Stub");
		public static final StaticMethodInvoker asInterface = new StaticMethodInvoker()
				.setTargetClass(targetClass)
				.setMethodName("asInterface")
				.setParameterTypes(IBinder.class);
	}
}
