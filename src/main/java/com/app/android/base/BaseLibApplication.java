/*
 * A lazily created singleton Application that hands almost every CallbackDelegate call to the
 * delegate currently held by CallbackProxy, so the host app supplies the real behaviour. The host
 * must call attachAndStart before using it: that installs the delegate, attaches a base context
 * and runs onCreate by hand. showToast is handled here instead of being forwarded, and post and
 * postDelayed run work through a Handler created together with the instance.
 */
package com.app.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.view.View;

import com.valvaza.textsmileypro.ApiUrls;
import com.valvaza.textsmileypro.CallbackDelegate;
import com.valvaza.textsmileypro.CallbackProxy;
import com.valvaza.textsmileypro.DialogManager;
import com.valvaza.textsmileypro.HandlerUtils;
import com.valvaza.textsmileypro.TextDialog;

/**
 * 单例，回调方法转交给 CallbackProxy 中设置的回调
 */
public class BaseLibApplication extends Application implements CallbackDelegate {

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * first calls getInstance; that thread must have a looper, normally the main thread.
     */
    private Handler mHandler = new Handler();


    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile BaseLibApplication instance;

    private BaseLibApplication() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static final BaseLibApplication getInstance() {
        if (BaseLibApplication.instance == null) {
            synchronized (BaseLibApplication.class) {
                if (BaseLibApplication.instance == null) {
                    BaseLibApplication.instance = new BaseLibApplication();
                }
            }
        }
        return BaseLibApplication.instance;
    }

    /**
     * The delegate is set first so that callbacks fired during onCreate already reach the host,
     * and attachBaseContext must come before onCreate because Application code needs a base
     * context.
     */
    public void attachAndStart(Context base, CallbackDelegate callback) {
        CallbackProxy.getInstance().setDelegate(callback);
        attachBaseContext(base);
        onCreate();
    }

    public void post(Runnable runnable) {
        HandlerUtils.post(mHandler, runnable);
    }

    public void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postDelayed(mHandler, runnable, delay);
    }

    @Override
    public void onItemView(Object item, View view) {
        CallbackProxy.getInstance().onItemView(item, view);
    }

    @Override
    public void onTextSelected(String text) {
        CallbackProxy.getInstance().onTextSelected(text);
    }

    @Override
    public void onMessage(String message) {
        CallbackProxy.getInstance().onMessage(message);
    }

    @Override
    public String getMessage() {
        return CallbackProxy.getInstance().getMessage();
    }

    @Override
    public PackageInfo getPackageInfo() {
        return CallbackProxy.getInstance().getPackageInfo();
    }

    @Override
    public String getAppName() {
        return CallbackProxy.getInstance().getAppName();
    }

    @Override
    public String getChannel() {
        return CallbackProxy.getInstance().getChannel();
    }

    @Override
    public String getPushDeviceId() {
        return CallbackProxy.getInstance().getPushDeviceId();
    }

    @Override
    public void logout() {
        CallbackProxy.getInstance().logout();
    }

    @Override
    public void onLoginSuccess() {
        CallbackProxy.getInstance().onLoginSuccess();
    }

    @Override
    public void showToast(Context context, String text) {
        // Unlike the other callbacks this is not forwarded: the text is put in a TextDialog and
        // handed to DialogManager to show.
        DialogManager.getInstance().showForOwner(new TextDialog(context).setText(text));
    }

    @Override
    public int getVersionCode() {
        return CallbackProxy.getInstance().getVersionCode();
    }

    @Override
    public String getVersionName() {
        return CallbackProxy.getInstance().getVersionName();
    }

    @Override
    public void showAd(Activity activity) {
        CallbackProxy.getInstance().showAd(activity);
    }

    /**
     * Returns a format string such as ApiUrls.URL followed by "/%s", so String.format with "login"
     * yields the base URL plus "/login".
     */
    public String getApiUrlFormat() {
        return ApiUrls.URL + "/%s";
    }

    public String getToken() {
        return "";
    }

    public String getSignKey() {
        return "";
    }

    public void startLoginPage() {
    }

}
