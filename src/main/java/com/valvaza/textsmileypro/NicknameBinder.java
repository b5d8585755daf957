package com.valvaza.textsmileypro;

import android.view.View;

import com.valvaza.textsmileypro.fragment.nickname.NicknameFragment;

/**
 * 昵称
 */
public class NicknameBinder {

    public NicknameBinder(NicknameFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(NicknameFragment fragment, View context) {
        fragment.deleteButton = context.findViewById(R.id.fragment_nickname_layout_del);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(NicknameFragment fragment, View context) {
    }

    /**
     * 绑定为其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(NicknameFragment fragment, View context) {
    }

}
