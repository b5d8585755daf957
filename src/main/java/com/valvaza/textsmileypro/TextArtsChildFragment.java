package com.valvaza.textsmileypro;

import android.view.View;

/**
 * 字符艺图 分类列表
 */
public class TextArtsChildFragment extends LinearListFragment<ArtListLoader, TextArtItem> implements TextArtListView {

    public void setCategory(ArtCategory category) {
        presenter.setCategory(category);
    }

    @Override
    protected BaseRecyclerAdapter<TextArtItem> createAdapter() {
        return new TextArtAdapter().setListener(this);
    }

    @Override
    public void onItemClick(View view, int position, TextArtItem item) {
        AppHelper.getInstance().copyToClipboard(item.content);
    }
}
