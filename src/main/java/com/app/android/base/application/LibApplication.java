/*
 * Runs the host application's startup: it publishes itself as a static instance, finds the current
 * process name, and passes that to the ProcessApplication registry before dispatching onCreate to
 * the registered sub-applications. Only in the main process it registers libraries on the calling
 * thread and runs initServices on a cached pool thread. It then compares an MD5 hash of the first
 * signing certificate with getExpectedSignature and ends the process on a mismatch. Later
 * lifecycle callbacks are forwarded to the matching ProcessApplication dispatch methods.
 */
package com.app.android.base.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Process;

import com.valvaza.textsmileypro.HashUtils;
import com.valvaza.textsmileypro.PackageReceiver;
import com.valvaza.textsmileypro.ThreadPoolManager;

import java.util.List;

public abstract class LibApplication extends InitApplication {
    /**
     * Set in the constructor, so it is non-null before attachBaseContext and onCreate, though no
     * context is usable yet.
     */
    public static LibApplication instance = null;
    protected String processName;
    protected boolean isMainProcess;

    public LibApplication() {
        instance = this;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        processName = getProcessName(this);
        // The main process is the one named exactly like the package; for a package "com.x", the
        // process "com.x:push" is not main.
        isMainProcess = getApplicationContext().getPackageName().equals(processName);
        // These must be set before dispatchOnCreate, which filters targets by the current process
        // name.
        ProcessApplication.setCurrentProcessName(processName);
        ProcessApplication.setMainProcess(isMainProcess);
        ProcessApplication.dispatchOnCreate();
        if (isMainProcess) {
            initMainProcess();
        }

        try {
            final PackageManager packageManager = this.getPackageManager();
            // Only the first signature in the array is hashed and compared.
            final PackageInfo info = packageManager.getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            String systemSignature = HashUtils.md5(signs[0].toByteArray());

            //判断签名是否正确
            if (!systemSignature.equals(this.getExpectedSignature())) {
                System.exit(-1);
                Process.killProcess(Process.myPid());
            }
        } catch (Exception e) {
        }
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // Returns the empty string when the list is null or no entry matches this pid, which makes
        // isMainProcess false.
        if (processes == null) return processName;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }


    protected void initMainProcess() {
        initLibraries();
        // initServices therefore runs off the main thread, possibly after onCreate has returned.
        ThreadPoolManager.getInstance().executeCached(() -> runInitTasks());
    }

    private void runInitTasks() {
        initServices();
    }

    protected void initLibraries() {
        PackageReceiver.register(this);

    }

    /**
     * Runs on a background thread, started from initMainProcess
     */
    protected void initServices() {

    }

    /**
     * Must return the exact string HashUtils.md5 produces for the first signing certificate, or
     * onCreate exits the process.
     */
    protected abstract String getExpectedSignature();

    protected void onPostInit() {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Forwarded after super, so every registered sub-application receives the same base
        // context.
        ProcessApplication.dispatchAttachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); // delegate super calls
        ProcessApplication.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory(); // delegate super calls
        ProcessApplication.dispatchOnLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate(); // delegate super calls
        ProcessApplication.dispatchOnTerminate();
    }
}
