/*
 * Recycler adapter for TextArtItem rows, using fragment_text_art_item and a TextArtViewHolder for
 * every view type.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;

/**
 * 字符艺图
 */
public class TextArtAdapter extends BaseRecyclerAdapter<TextArtItem> {

    @Override
    public BaseViewHolder<TextArtItem> obtainHolder(View itemView, int viewType) {
        return new TextArtViewHolder(itemView, this);
    }

    @Override
    public int getLayoutId(Context context, int viewType) {
        return R.layout.fragment_text_art_item;
    }

}
