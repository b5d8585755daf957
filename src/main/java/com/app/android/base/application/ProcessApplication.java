/*
 * Lets several sub-applications run inside one host application. Instances are added to a static
 * map under a process name, and the host calls the static dispatch methods to pass lifecycle
 * events on to them. onCreate, low memory, configuration change, terminate and trim memory reach
 * only targets whose getTargetProcessName is empty or equals currentProcessName, while
 * attachBaseContext goes to every registered instance. The host must set the current process name
 * before dispatching. An instance's own onCreate runs onPreCreate on the calling thread and then
 * onAsyncInit on a cached pool thread.
 */
package com.app.android.base.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.valvaza.textsmileypro.ListenerRegistry;
import com.valvaza.textsmileypro.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProcessApplication extends Application {
    /**
     * Keys are the names given to registerApplication; dispatch walks every list regardless of
     * key, and filtering relies on each target's getTargetProcessName, not on the key.
     */
    private static ConcurrentHashMap<String, List<ProcessApplication>> appsByProcess
            = new ConcurrentHashMap<>();

    /**
     * Empty until setCurrentProcessName is called, so until then only targets with an empty target
     * name receive filtered callbacks.
     */
    private static String currentProcessName = "";

    private static boolean isMainProcess;

    public static void setCurrentProcessName(String currentProcessName) {
        ProcessApplication.currentProcessName = currentProcessName;
    }

    public static void setMainProcess(boolean isMainProcess) {
        ProcessApplication.isMainProcess = isMainProcess;
    }

    /**
     * ContextWrapper throws if a base context is set twice; this flag turns a second attach, for
     * example a repeated dispatchAttachBaseContext, into a no-op.
     */
    private boolean baseContextAttached;

    @Override
    protected void attachBaseContext(Context base) {
        if (baseContextAttached) {
            return;
        }
        baseContextAttached = true;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // onPreCreate finishes before onCreate returns, while onAsyncInit may run concurrently
        // with later main-thread work and must not assume it has finished.
        super.onCreate();
        onPreCreate();
        ThreadPoolManager.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                onAsyncInit();
            }
        });
    }


    /**
     * 对未指定进程名或进程名与当前进程相同的 Application 调用 onCreate
     */
    public static void dispatchOnCreate() {
        // Example: with currentProcessName "com.a:push", targets named "" and "com.a:push" get
        // onCreate and a target named "com.a" is skipped.
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    // Helper on the anonymous visitor, called from accept above for one process's
                    // list; the same shape repeats in each dispatch method.
                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        // An empty or null target name means the instance belongs
                                        // to every process.
                                        if (TextUtils.isEmpty(target.getTargetProcessName())) {
                                            target.onCreate();
                                        } else {
                                            if (currentProcessName.equals(target.getTargetProcessName())) {
                                                target.onCreate();
                                            }
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * Uses the same process filter as dispatchOnCreate and calls onLowMemory on each matching
     * target.
     */
    public static void dispatchOnLowMemory() {
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        if (TextUtils.isEmpty(target.getTargetProcessName())) {
                                            target.onLowMemory();
                                        } else {
                                            if (currentProcessName.equals(target.getTargetProcessName())) {
                                                target.onLowMemory();
                                            }
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * There is no process filter here: every registered instance is attached to the base context,
     * and the guard in attachBaseContext makes repeats harmless.
     */
    public static void dispatchAttachBaseContext(final Context base) {
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        target.attachBaseContext(base);
                                    }
                                });
                    }
                });
    }


    /**
     * The same Configuration object is passed to each matching target, so a target that changes it
     * affects the targets after it.
     */
    public static void dispatchConfigurationChanged(final Configuration newConfig) {
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        if (TextUtils.isEmpty(target.getTargetProcessName())) {
                                            target.onConfigurationChanged(newConfig);
                                        } else {
                                            if (currentProcessName.equals(target.getTargetProcessName())) {
                                                target.onConfigurationChanged(newConfig);
                                            }
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * Uses the same process filter as dispatchOnCreate and calls onTerminate on each matching
     * target.
     */
    public static void dispatchOnTerminate() {
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        if (TextUtils.isEmpty(target.getTargetProcessName())) {
                                            target.onTerminate();
                                        } else {
                                            if (currentProcessName.equals(target.getTargetProcessName())) {
                                                target.onTerminate();
                                            }
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * The trim level is passed unchanged to each target that passes the process filter.
     */
    public static void dispatchOnTrimMemory(final int level) {
        ListenerRegistry.forEach(
                appsByProcess.values(),
                new ListenerRegistry.Each<List<ProcessApplication>>() {
                    @Override
                    public void accept(List<ProcessApplication> objects) {
                        dispatchToApps(objects);
                    }

                    public void dispatchToApps(List<ProcessApplication> objects) {
                        ListenerRegistry.forEach(
                                objects,
                                new ListenerRegistry.Each<ProcessApplication>() {
                                    @Override
                                    public void accept(ProcessApplication target) {
                                        if (TextUtils.isEmpty(target.getTargetProcessName())) {
                                            target.onTrimMemory(level);
                                        } else {
                                            if (currentProcessName.equals(target.getTargetProcessName())) {
                                                target.onTrimMemory(level);
                                            }
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * Creates and stores an empty list the first time a name is seen; later calls with the same
     * name return that same list.
     */
    protected static List<ProcessApplication> getProcessList(String processName) {
        List<ProcessApplication> list = appsByProcess.get(processName);
        if (list == null) {
            list = new ArrayList<>();
            appsByProcess.put(processName, list);
        }
        return list;
    }

    public static void registerApplication(String processName, ProcessApplication
            application) {
        // Registering the same instance twice adds it twice, so it then receives each dispatched
        // callback twice.
        getProcessList(processName).add(application);
    }

    /**
     * Hook run on the thread that called onCreate, right after super.onCreate; empty by default.
     */
    protected void onPreCreate() {
    }

    /**
     * Hook run on a cached pool thread after onPreCreate; empty by default.
     */
    protected void onAsyncInit() {

    }

    /**
     * Return an empty string or null to receive callbacks in every process, or a process name to
     * receive them only in that process.
     */
    public abstract String getTargetProcessName();
}
