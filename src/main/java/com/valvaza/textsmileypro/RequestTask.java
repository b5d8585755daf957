/*
 * Base for requests configured through chained setters: a cancel flag, a weakly held activity and
 * a result callback, all set before execute. isFinishing reports whether that activity is gone.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 请求任务
 */
public abstract class RequestTask<T> {

    protected boolean mCancel;

    protected WeakReference<Activity> activityRef;

    protected ResponseCallback<T> callback;

    public abstract void execute();

    /**
     * 设置能否取消
     */
    public RequestTask setCancelable(boolean cancalable) {
        this.mCancel = cancalable;
        return this;
    }

    /**
     * 设置Activity参数
     */
    public RequestTask setActivity(Activity object) {
        // The weak reference keeps a pending task from holding the activity in memory.
        this.activityRef = new WeakReference<>(object);
        return this;
    }

    /**
     * 设置回调函数参数
     */
    public RequestTask setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Activity 是否已经finish
     *
     * @return true：不可用
     */
    protected boolean isFinishing() {
        // With no activity set this returns false. With one set, it returns true once the activity
        // has been collected or is finishing.
        return activityRef != null && (activityRef.get() == null || ContextUtils.isActivityFinishing(activityRef.get()));
    }
}
