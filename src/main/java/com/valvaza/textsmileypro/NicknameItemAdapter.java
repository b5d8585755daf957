/*
 * Shows NicknameItem lists as title rows and plain rows, picking holder and layout from each
 * item's type code.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;

public class NicknameItemAdapter extends BaseRecyclerAdapter<NicknameItem> {

    @Override
    public BaseViewHolder<NicknameItem> obtainHolder(View itemView, int viewType) {
        // Any type other than TYPE_TITLE falls back to a plain item row.
        if (NicknameItem.TYPE_TITLE == viewType) {
            return new NicknameTitleViewHolder(itemView, this);
        }
        return new NicknameItemViewHolder(itemView, this);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getLayoutId(Context context, int itemViewType) {
        // Uses the same test as obtainHolder, so each holder gets its matching layout.
        if (NicknameItem.TYPE_TITLE == itemViewType) {
            return R.layout.fragment_nickname_item_title;
        }
        return R.layout.fragment_nickname_item;
    }

}
