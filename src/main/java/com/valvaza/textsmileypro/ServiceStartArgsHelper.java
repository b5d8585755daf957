package com.valvaza.textsmileypro;

import android.content.Intent;

// android.app.ServiceStartArgs
public final class ServiceStartArgsHelper {

	public static final Class targetClass = ReflectUtils.load("android.app.ServiceStartArgs");

	public static final ConstructorInvoker constructor = new ConstructorInvoker()
			.setTargetClass(targetClass)
			.setParameterTypes(boolean.class, int.class, int.class, Intent.class);

	public static final FieldAccessor taskRemovedField = new FieldAccessor()
			.setTargetClass(targetClass)
			.setFieldName("taskRemoved");

	public static final FieldAccessor startIdField = new FieldAccessor()
			.setTargetClass(targetClass)
			.setFieldName("startId");

	public static final FieldAccessor flagsField = new FieldAccessor()
			.setTargetClass(targetClass)
			.setFieldName("flags");

	public static final FieldAccessor argsField = new FieldAccessor()
			.setTargetClass(targetClass)
			.setFieldName("args");
}
