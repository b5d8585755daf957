/*
 * A base activity that can host one BaseFragment, named by the "f_class" intent extra, as the
 * whole window content, and that forwards activity results, back presses, new intents and
 * permission results to it. onCreate prepares the status bar and window before super.onCreate,
 * then creates an activity-owned Handler that getHandler exposes to views and onDestroy clears.
 * Subclasses adjust the setup through useTransparentStatusBar and configureWindow.
 */
package com.app.android.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvaza.textsmileypro.BaseFragment;
import com.valvaza.textsmileypro.HandlerUtils;
import com.valvaza.textsmileypro.SoftInputHelper;
import com.valvaza.textsmileypro.StatusBarHelper;

public class BaseActivity extends AppCompatActivity  {

    protected Handler mHandler;
    protected Context mContext;

    /**
     * Null unless onCreate found a valid "f_class" extra; every forwarding method checks it for
     * null first.
     */
    protected BaseFragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        // Window setup runs before super.onCreate and before any fragment is added;
        // useTransparentStatusBar is true unless a subclass overrides it.
        if (useTransparentStatusBar()) {
            // Missing extras or a missing "hide_nav" key both give false, so the navigation bar
            // stays visible.
            boolean hideNavigationBar = bundle != null
                    && bundle.getBoolean("hide_nav");//取消显示 底部 导航栏（进入全屏）
            StatusBarHelper.getInstance().setTransparentStatusBar(this, hideNavigationBar);
        }
        configureWindow();

        super.onCreate(savedInstanceState);

        // Created after super.onCreate; until then getHandler returns null for this activity.
        mHandler = new Handler();

        if (bundle != null) {
            String className = bundle.getString("f_class");
            // The class is checked before instantiation, so the cast below cannot fail; an empty
            // name or an unknown or non-BaseFragment class leaves contentFragment null and nothing
            // is added.
            if (!TextUtils.isEmpty(className) && isContentFragmentClass(className)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // The whole extras bundle, including "f_class" and "hide_nav", becomes the
                // fragment's arguments.
                contentFragment = (BaseFragment) Fragment.instantiate(this, className, bundle);
                contentFragment.onUserVisible();

                // android.R.id.content is the window's content frame, so the fragment fills the
                // screen.
                fragmentTransaction.add(android.R.id.content,
                        contentFragment);
                BaseFragment.commitSafely(fragmentTransaction);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 只有此 Activity管理 content的时候 才会在此处转交给 Fragment
        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        //只有此 Activity管理 content的时候 才会在此处转交给 Fragment
        if (contentFragment != null && contentFragment.onBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras are dropped here and never reach the fragment.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        //只有此 Activity管理 content的时候 才会在此处转交给 Fragment
        if (contentFragment != null) {
            contentFragment.onNewIntent(intent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取 继承的fragment的类名
     */
    public String getFragmentClassName() {
        // Gives null when the extra is absent; the empty string is returned only if reading the
        // intent throws.
        try {
            return getIntent().getStringExtra("f_class");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The soft keyboard is hidden on every pause.
        SoftInputHelper.instance.hideSoftInput(this);
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending runnables so work posted through this activity's handler does not run
        // after it is destroyed.
        HandlerUtils.removeAll(mHandler);
    }

    /**
     * AppCompat views may hold a TintContextWrapper, so it is unwrapped before the activity check;
     * any other context, or an activity not yet created, gives null.
     */
    public static Handler getHandler(Context context) {
        if (context instanceof TintContextWrapper) {
            context = ((TintContextWrapper) context).getBaseContext();
        }
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            return activity.mHandler;
        }
        return null;
    }

    /**
     * super is not called, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (contentFragment != null) {
            contentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected boolean useTransparentStatusBar() {
        return true;
    }

    private boolean isContentFragmentClass(String className) {
        try {
            // Passing false for initialize avoids running the class's static initializers just for
            // this type check.
            Class<?> clazz = Class.forName(className, false, getClassLoader());
            return BaseFragment.class.isAssignableFrom(clazz);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    protected boolean isFullScreenMode(){
        return false;
    }

    /**
     * Hook run from onCreate before super.onCreate; empty by default.
     */
    protected void configureWindow() {

    }
}
