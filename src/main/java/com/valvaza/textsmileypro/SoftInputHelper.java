/*
 * Wraps the application's InputMethodManager to hide, show or toggle the soft keyboard for an
 * activity window or a single view, and uses reflection to drop views the manager keeps. One
 * eagerly created instance fetches the manager once from the application context. Every method
 * catches exceptions and prints them instead of throwing.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.android.base.BaseLibApplication;

import java.lang.reflect.Field;

public class SoftInputHelper {

    /**
     * Built at class load, so BaseLibApplication.getInstance() must already return the running
     * application before this class is first used.
     */
    public static final SoftInputHelper instance = new SoftInputHelper();

    private InputMethodManager inputMethodManager = null;

    private SoftInputHelper() {
        this.inputMethodManager = (InputMethodManager) BaseLibApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(Activity activity) {
        try {
            // The decor view's token targets the activity's whole window rather than one view;
            // flag 0 passes no hide flags.
            this.inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSoftInputFromView(View view) {
        try {
            // Uses the given view's own window token, so the keyboard is hidden for whatever
            // window that view belongs to.
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出或者收起输入法
     */
    public void toggleSoftInput(Activity activity) {
        try {
            // Show flags 0 and hide flag HIDE_NOT_ALWAYS mean a keyboard opened with SHOW_FORCED
            // stays open when this toggle would hide it.
            this.inputMethodManager.toggleSoftInputFromWindow(activity.getWindow().getDecorView()
                            .getWindowToken(), 0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInputForced(View view) {
        try {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
            this.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInputImplicit(View view) {
        try {
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            this.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除输入法持有的 View 引用
     */
    public void clearInputMethodViews() {
        try {
            // All three field lookups happen before any write, so if one name is absent on this
            // platform version the catch runs and none is cleared.
            Field mRootViewField = this.inputMethodManager.getClass()
                    .getDeclaredField("mCurRootView");
            Field mServedViewField = this.inputMethodManager.getClass().getDeclaredField(
                    "mServedView");
            Field mNextServedViewField = this.inputMethodManager.getClass().getDeclaredField(
                    "mNextServedView");
            if (!mRootViewField.isAccessible()) {
                mRootViewField.setAccessible(true);
            }
            // Each field is nulled only when it holds a view, releasing that reference so the view
            // can be collected.
            if (mRootViewField.get(this.inputMethodManager) != null) {
                mRootViewField.set(this.inputMethodManager, null);
            }
            if (!mServedViewField.isAccessible()) {
                mServedViewField.setAccessible(true);
            }
            if (mServedViewField.get(this.inputMethodManager) != null) {
                mServedViewField.set(this.inputMethodManager, null);
            }
            if (!mNextServedViewField.isAccessible()) {
                mNextServedViewField.setAccessible(true);
            }
            if (mNextServedViewField.get(this.inputMethodManager) != null) {
                mNextServedViewField.set(this.inputMethodManager, null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
