/*
 * Recycler adapter for hot nickname strings, inflating fragment_nickname_hot_item and creating a
 * NicknameHotViewHolder for every view type.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;

public class NicknameHotAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public BaseViewHolder<String> obtainHolder(View itemView, int viewType) {
        return new NicknameHotViewHolder(itemView, this);
    }

    @Override
    public int getLayoutId(Context context, int viewType) {
        return R.layout.fragment_nickname_hot_item;
    }

}
