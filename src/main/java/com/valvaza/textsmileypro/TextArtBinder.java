package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 字符艺图
 */
public class TextArtBinder {

    public TextArtBinder(TextArtViewHolder viewHolder, View context) {
        bindViews(viewHolder, context);
        bindExtras(viewHolder, context);
        bindListeners(viewHolder, context);
    }

    /**
     * 绑定View
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindViews(TextArtViewHolder viewHolder, View context) {
        viewHolder.contentText = context.findViewById(R.id.fragment_text_art_item_content);
    }

    /**
     * 绑定ViewHolder的其它对象
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindExtras(TextArtViewHolder viewHolder, View context) {
    }

    /**
     * 绑定事件
     * @param viewHolder 持有者
     * @param context   视图根对象
     */
    private void bindListeners(TextArtViewHolder viewHolder, View context) {
    }

}
