package com.valvaza.textsmileypro;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverRef {

	public static final Class contentResolver = ContentResolver.class;
	public static final MethodInvoker acquireProvider = new MethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("acquireProvider")
			.setParameterTypes(Context.class, String.class);

	public static final MethodInvoker releaseProvider = new MethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("releaseProvider")
			.setParameterTypes(ContentProviderRef.contentProvider);

	public static final MethodInvoker acquireUnstableProvider = new MethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("acquireUnstableProvider")
			.setParameterTypes(Context.class, String.class);

	public static final MethodInvoker releaseUnstableProvider = new MethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("releaseUnstableProvider")
			.setParameterTypes(ContentProviderRef.contentProvider);

	public static final MethodInvoker unstableProviderDied = new MethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("unstableProviderDied")
			.setParameterTypes(ContentProviderRef.contentProvider);

	public static final StaticMethodInvoker<Object> getContentService = new StaticMethodInvoker()
			.setTargetClass(contentResolver)
			.setMethodName("getContentService");

	// android.content.ContentResolver
	public static final StaticFieldAccessor sContentService = new StaticFieldAccessor()
			.setTargetClass(contentResolver)
			.setFieldName("sContentService");

	public static final StaticFieldAccessor syncExtrasExpectedUpload = new StaticFieldAccessor()
			.setTargetClass(contentResolver)
			.setFieldName("SYNC_EXTRAS_EXPECTED_UPLOAD");

	public static final StaticFieldAccessor syncExtrasExpectedDownload = new StaticFieldAccessor()
			.setTargetClass(contentResolver)
			.setFieldName("SYNC_EXTRAS_EXPECTED_DOWNLOAD");

	public static final StaticFieldAccessor syncExemptionNone = new StaticFieldAccessor()
			.setTargetClass(contentResolver)
			.setFieldName("SYNC_EXEMPTION_NONE");

	public static final StaticFieldAccessor syncExtrasDisallowMetered = new StaticFieldAccessor()
			.setTargetClass(contentResolver)
			.setFieldName("SYNC_EXTRAS_DISALLOW_METERED");

}
