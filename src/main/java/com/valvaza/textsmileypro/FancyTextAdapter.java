/*
 * Recycler adapter for styled-text rows. Each holder it creates gets the adapter itself as its
 * label source, and the adapter passes getLabelText on to the provider given to setTextProvider.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.view.View;

public class FancyTextAdapter extends BaseRecyclerAdapter<ItemData> implements LabelProvider {
    private LabelProvider textProvider;

    public FancyTextAdapter setTextProvider(LabelProvider textProvider) {
        this.textProvider = textProvider;
        return this;
    }

    @Override
    public BaseViewHolder<ItemData> obtainHolder(View itemView, int viewType) {
        return new FancyTextViewHolder(itemView, this)
                .setTextProvider(this);
    }

    @Override
    public String getLabelText() {
        // With no provider set this returns an empty string instead of calling through.
        return textProvider != null ? textProvider.getLabelText() : "";
    }


    @Override
    public int getLayoutId(Context context, int viewType) {
        return R.layout.fragment_fancy_text_item;
    }
}
