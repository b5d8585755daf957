/*
 * Displays one styled-text row. bindData shows the style's title and renders the shared label text
 * through TextStyleManager in that style, while copy and share render it again from the bound data
 * and the label provider. For the zalgo style a seek bar is shown; its progress sets the shared
 * DiacriticStyle level and re-renders the content, and other styles hide the bar. The label
 * provider must be set before bindData or any click, because it is used without a null check.
 */
package com.valvaza.textsmileypro;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ken.android.view.FindView;
import ken.android.view.ViewClick;

public class FancyTextViewHolder extends BaseViewHolder<ItemData> implements LabelProvider {
    @FindView(R.id.fragment_fancy_text_item_title)
    TextView mTitleView;

    @FindView(R.id.fragment_fancy_text_item_seek)
    SeekBar seekBar;

    @FindView(R.id.fragment_fancy_text_item_content)
    TextView contentView;

    private LabelProvider textProvider;

    public FancyTextViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }

    public FancyTextViewHolder setTextProvider(LabelProvider textProvider) {
        this.textProvider = textProvider;
        return this;
    }

    @Override
    public void bindData(final ItemData item, int p) {
        super.bindData(item, p);

        setupClick(item);

        mTitleView.setText(item.style.getTitleRes());

        if(TextStyle.zalgo.equals(item.style)){
            seekBar.setVisibility(View.VISIBLE);
            // The else branch resets this 80-pixel padding to zero, because a recycled holder can
            // switch between zalgo and other styles.
            contentView.setPadding(0,80,0,80);

            seekBar.setOnSeekBarChangeListener(new NoOpSeekBarListener(){
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // The level is held in a DiacriticStyle singleton, so moving any one bar
                    // changes the level for every zalgo row.
                    DiacriticStyle.getInstance().setLevel(progress);

                    contentView.setText(TextStyleManager.getInstance().applyStyle(item.style, textProvider.getLabelText()));
                }
            });

            // The bar is seeded from the shared level, so a rebound row shows the current setting.
            seekBar.setProgress(DiacriticStyle.getInstance().getLevel());
        }else{
            seekBar.setVisibility(View.GONE);
            contentView.setPadding(0,0,0,0);
        }

        contentView.setText(TextStyleManager.getInstance().applyStyle(item.style, textProvider.getLabelText()));
    }

    @ViewClick(R.id.fragment_fancy_text_item_copy)
    void onCopyClick() {
        // Copy records the rendered string in history under the tag "fancy" before putting it on
        // the clipboard.
        String plain = TextStyleManager.getInstance().applyStyle(data.style, textProvider.getLabelText()).toString();

        HistoryRepository.saveHistory(getContext(), plain, "fancy");

        AppHelper.getInstance().copyToClipboard(plain);
    }

    @ViewClick(R.id.fragment_fancy_text_item_favorite)
    void onFavoriteClick() {
    }

    @ViewClick(R.id.fragment_fancy_text_item_share)
    void onShareClick() {
        AppHelper.getInstance().shareText(TextStyleManager.getInstance().applyStyle(data.style, textProvider.getLabelText()));
    }

    @Override
    public String getLabelText() {
        return textProvider != null ? textProvider.getLabelText() : "";
    }

}
