package com.valvaza.textsmileypro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadViewHolder extends BaseViewHolder<VersionInfo> {

    public DownloadViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView, adapter);
    }
}
