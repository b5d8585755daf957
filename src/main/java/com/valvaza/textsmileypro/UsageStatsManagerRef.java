package com.valvaza.textsmileypro;

public final class UsageStatsManagerRef {

    public static final Class usageStatsManager = ReflectUtils.load("android.app.usage.IUsageStatsManager");

    // android.app.usage.IUsageStatsManager$Stub
    public static final class UsageStatsManagerStub {
		public static final Class usageStatsManagerStub = ReflectUtils.load("android.app.usage.IUsageStatsManager$Stub");
    }

}
