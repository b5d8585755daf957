/*
 * Combines the page host and the paged-load callbacks with per-position change notifications,
 * scrolling and access to the list items.
 */
package com.valvaza.textsmileypro;

import java.util.List;

/**
 * @param <T> 列表项类型
 */
public interface ListPageHost<T> extends PageHost, PageLoadListener<T> {

    void notifyDataSetChanged();

    void notifyItemChanged(int position);

    void notifyItemInserted(int position);

    void notifyItemRemoved(int position);

    void scrollToPosition(int position);

    List<T> getItems();
}
