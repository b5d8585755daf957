package com.valvaza.textsmileypro;

import android.view.View;

import com.valvaza.textsmileypro.fragment.main.TextArtsFragment;

public class TextArtsBinder {

    public TextArtsBinder(TextArtsFragment fragment, View context) {
        bindViews(fragment, context);
        bindClicks(fragment, context);
        bindExtras(fragment, context);
    }

    /**
     * 绑定View
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindViews(TextArtsFragment fragment, View context) {
        fragment.artScrollView = context.findViewById(R.id.fragment_text_arts_layout_scroll);
    }

    /**
     * 绑定点击
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindClicks(TextArtsFragment fragment, View context) {
    }

    /**
     * 绑定其它
     * @param fragment 上下文
     * @param context  视图根对象
     */
    private void bindExtras(TextArtsFragment fragment, View context) {
    }

}
