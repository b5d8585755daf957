package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 应用启动主界面
 */
public class MainBinder {

    public MainBinder(MainFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(MainFragment fragment, View context) {
        fragment.tabLayout = context.findViewById(R.id.fragment_main_tab);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(MainFragment fragment, View context) {
    }

    /**
     * 绑定为其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(MainFragment fragment, View context) {
    }

}
