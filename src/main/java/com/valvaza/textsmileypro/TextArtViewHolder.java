/*
 * Renders one text art item at its own font size and reports taps on the text as item clicks.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ken.android.view.FindView;

/**
 * 字符艺图
 */
public class TextArtViewHolder extends BaseViewHolder<TextArtItem> {

    @FindView(R.id.fragment_text_art_item_content)
    TextView contentText;

    public TextArtViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(TextArtItem data, int position) {
        super.bindData(data, position);

        contentText.setText(data.content);
        // setTextSize(float) treats the value as scaled pixels, so fontSize is in sp.
        contentText.setTextSize(data.fontSize);
        // Long press is turned off on the text; only the short click below reaches
        // notifyItemClick.
        contentText.setLongClickable(false);
        contentText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                notifyItemClick(v);
            }

        });
    }

}
