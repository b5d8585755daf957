package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 绑定
 */
public class NicknameItemBinder {

    public NicknameItemBinder(NicknameItemViewHolder viewHolder, View context) {
        bindViews(viewHolder, context);
        bindClicks(viewHolder, context);
        bindExtras(viewHolder, context);
    }

    /**
     * 绑定View
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindViews(NicknameItemViewHolder viewHolder, View context) {
        viewHolder.text = context.findViewById(R.id.fragment_nickname_item);
    }

    /**
     * 绑定点击
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindClicks(NicknameItemViewHolder viewHolder, View context) {
    }

    /**
     * 绑定为其它
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindExtras(NicknameItemViewHolder viewHolder, View context) {
    }

}
