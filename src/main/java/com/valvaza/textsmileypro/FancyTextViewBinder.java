/*
 * Wires a FancyTextViewHolder to its item layout by hand. The constructor looks up the title,
 * content and seek bar views and stores them on the holder, then attaches click listeners that
 * call the holder's copy, share and favorite handlers. The holder's fields must be bound before
 * bindData runs. Each looked-up id must exist in the layout, because findViewById results are used
 * without a null check.
 */
package com.valvaza.textsmileypro;

import android.view.View;

public class FancyTextViewBinder {

    public FancyTextViewBinder(final FancyTextViewHolder holder, final View view) {
        bindViews(holder, view);
        bindClicks(holder, view);
        bindOptional(holder, view);
    }

    private void bindViews(FancyTextViewHolder holder, View view) {
        holder.mTitleView = view.findViewById(R.id.fragment_fancy_text_item_title);
        holder.contentView = view.findViewById(R.id.fragment_fancy_text_item_content);
        holder.seekBar = view.findViewById(R.id.fragment_fancy_text_item_seek);
    }

    private void bindClicks(final FancyTextViewHolder holder, View view) {
        View copy = view.findViewById(R.id.fragment_fancy_text_item_copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onCopyClick();
            }
        });

        View share = view.findViewById(R.id.fragment_fancy_text_item_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onShareClick();
            }
        });

        View favorite = view.findViewById(R.id.fragment_fancy_text_item_favorite);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.onFavoriteClick();
            }
        });
    }

    /**
     * This method has no body, so the binder does nothing beyond binding views and clicks.
     */
    private void bindOptional(FancyTextViewHolder holder, View view) {
    }
}
