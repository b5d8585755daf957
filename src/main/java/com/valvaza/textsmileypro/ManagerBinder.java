/*
 * Wires a ManagerFragment to its layout by hand: three row views are stored on the fragment, and
 * taps on four rows are forwarded to the fragment's handlers.
 */
package com.valvaza.textsmileypro;

import android.view.View;

import com.valvaza.textsmileypro.fragment.main.ManagerFragment;

/**
 * 管理页
 */
public class ManagerBinder {

    /**
     * Views are bound before listeners, so the stored fields are set before any handler can run.
     */
    public ManagerBinder(ManagerFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(ManagerFragment fragment, View context) {
        // The three stored rows are also click targets below; the privacy row gets a listener but
        // is not stored.
        fragment.checkVersionView = context.findViewById(R.id.fragment_manager_layout_check_version);
        fragment.recommendView = context.findViewById(R.id.fragment_manager_layout_recommend);
        fragment.baiduView = context.findViewById(R.id.fragment_manager_layout_baidu);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(ManagerFragment fragment, View context) {
        // Each listener only forwards to one fragment method; a missing id makes findViewById
        // return null and this call throw.
        context.findViewById(R.id.fragment_manager_layout_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onPrivacyClick();
            }
        });
        // Rows map one to one onto handlers, so adding a row means adding both a listener here and
        // a fragment method.
        context.findViewById(R.id.fragment_manager_layout_check_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onCheckVersionClick();
            }
        });
        context.findViewById(R.id.fragment_manager_layout_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onRecommendClick();
            }
        });
        context.findViewById(R.id.fragment_manager_layout_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onBaiduClick();
            }
        });
    }

    /**
     * 绑定为其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(ManagerFragment fragment, View context) {
    }

}
