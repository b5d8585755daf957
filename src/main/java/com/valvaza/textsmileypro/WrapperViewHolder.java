package com.valvaza.textsmileypro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 头部、尾部等无数据绑定的 ViewHolder
 */
public class WrapperViewHolder extends RecyclerView.ViewHolder {

    public WrapperViewHolder(View itemView, RecyclerView.Adapter adapter) {
        super(itemView);
    }
}
