/*
 * Supplies a recycler list of strings, pairing one item layout with a holder built around each
 * item view.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;

public class NicknameGenerateAdapter extends BaseRecyclerAdapter<String>  {
    @Override
    public BaseViewHolder<String> obtainHolder(View itemView, int viewType) {
        return new NicknameGenerateViewHolder(itemView, this);
    }

    @Override
    public int getLayoutId(Context context, int viewType) {
        // viewType is ignored, so every row uses this layout.
        return R.layout.fragment_nickname_generate_item;
    }
}
