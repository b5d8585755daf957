/*
 * Row holder for hot nickname strings that shows the text and registers the string for clicks.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ken.android.view.FindView;

public class NicknameHotViewHolder extends BaseViewHolder {

    @FindView(R.id.fragment_nickname_hot_item)
    TextView text;

    public NicknameHotViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(Object data, int position) {
        bindText((String) data, position);
    }

    public void bindText(String text, int position) {
        // The base bindData receives the String before the text and click are set.
        super.bindData(text, position);
        this.text.setText(text);
        setupClick(text);
    }
}
