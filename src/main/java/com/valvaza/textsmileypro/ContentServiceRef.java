package com.valvaza.textsmileypro;

public final class ContentServiceRef {

    public static final Class contentService = ReflectUtils.load("android.content.IContentService");

	public static final MethodInvoker openFile = new MethodInvoker()
			.setTargetClass(contentService)
			.setMethodName("openFile");

	// android.content.IContentService$Stub
	public static final class ContentServiceStub {
		public static final Class contentServiceStub = ReflectUtils.load("android.content.IContentService$Stub");
	}

}
