package com.valvaza.textsmileypro;

public final class BackupManagerRef {

    public static final Class backupManager = ReflectUtils.load("android.app.backup.IBackupManager");

    // android.app.backup.IBackupManager$Stub
    public static final class BackupManagerStub {
		public static final Class backupManagerStub = ReflectUtils.load("android.app.backup.IBackupManager$Stub");
    }

}
