package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 绑定
 */
public class NicknameTitleBinder {

    public NicknameTitleBinder(NicknameTitleViewHolder viewHolder, View context) {
        bindViews(viewHolder, context);
        bindClicks(viewHolder, context);
        bindExtras(viewHolder, context);
    }

    /**
     * 绑定View
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindViews(NicknameTitleViewHolder viewHolder, View context) {
        viewHolder.text = context.findViewById(R.id.fragment_nickname_item_title);
    }

    /**
     * 绑定点击
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindClicks(NicknameTitleViewHolder viewHolder, View context) {
    }

    /**
     * 绑定为其它
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindExtras(NicknameTitleViewHolder viewHolder, View context) {
    }

}
