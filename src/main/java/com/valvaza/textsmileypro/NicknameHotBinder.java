package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 绑定
 */
public class NicknameHotBinder {

    public NicknameHotBinder(NicknameHotViewHolder viewHolder, View context) {
        bindViews(viewHolder, context);
        bindClicks(viewHolder, context);
        bindExtras(viewHolder, context);
    }

    /**
     * 绑定View
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindViews(NicknameHotViewHolder viewHolder, View context) {
        viewHolder.text = context.findViewById(R.id.fragment_nickname_hot_item);
    }

    /**
     * 绑定点击
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindClicks(NicknameHotViewHolder viewHolder, View context) {
    }

    /**
     * 绑定为其它
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindExtras(NicknameHotViewHolder viewHolder, View context) {
    }

}
