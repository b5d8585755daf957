package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 初始化
 */
public class SplashBinder {

    public SplashBinder(SplashFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(SplashFragment fragment, View context) {
        fragment.jumpText = context.findViewById(R.id.fragment_init_jump);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(SplashFragment fragment, View context) {
    }

    /**
     * 绑定为其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(SplashFragment fragment, View context) {
    }

}
