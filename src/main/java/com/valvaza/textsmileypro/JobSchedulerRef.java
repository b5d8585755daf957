package com.valvaza.textsmileypro;

public final class JobSchedulerRef {

    public static final Class targetClass = ReflectUtils.load("android.app.job.IJobScheduler");

    // android.app.job.IJobScheduler$Stub
    public static final class JobSchedulerStub {
		public static final Class targetClass = ReflectUtils.load("android.app.job.IJobScheduler$Stub");
    }

}
