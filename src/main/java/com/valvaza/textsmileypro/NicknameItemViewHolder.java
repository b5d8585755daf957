/*
 * Row holder for clickable NicknameItem entries that shows their content text.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ken.android.view.FindView;

public class NicknameItemViewHolder extends BaseViewHolder<NicknameItem> {
    @FindView(R.id.fragment_nickname_item)
    TextView text;

    public NicknameItemViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bindData(NicknameItem data, int position) {
        super.bindData(data, position);
        text.setText(data.content);
        // setupClick receives the whole item here, unlike the String holders; a null content shows
        // as empty text.
        setupClick(data);
    }
}
