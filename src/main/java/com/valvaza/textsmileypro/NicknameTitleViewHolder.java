/*
 * Row holder that shows a NicknameItem's content as header text.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ken.android.view.FindView;

public class NicknameTitleViewHolder extends BaseViewHolder<NicknameItem> {
    @FindView(R.id.fragment_nickname_item_title)
    TextView text;

    public NicknameTitleViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(NicknameItem data, int position) {
        super.bindData(data, position);
        // There is no setupClick call here, unlike NicknameItemViewHolder, so this holder
        // registers no click for its item.
        text.setText(data.content);
    }
}
