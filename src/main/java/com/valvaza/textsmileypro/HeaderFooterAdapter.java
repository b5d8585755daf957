/*
 * Wraps a content adapter with an optional single header view and single footer view, shifting
 * content positions by the header count. View types 0 and 1 are the footer and header, and content
 * types are raised by 2 so they stay clear of them; onCreateViewHolder and onBindViewHolder undo
 * that shift before delegating. Header and footer views are moved into freshly inflated
 * HeaderLayout or FooterLayout containers chosen by orientation. Change events from the content
 * adapter are relayed through contentObserver with positions moved past the header.
 */
package com.valvaza.textsmileypro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.android.base.widget.recycler.FooterLayout;
import com.app.android.base.widget.recycler.HeaderLayout;
import com.valvaza.textsmileypro.AppResources.LayoutIds;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;
    private HeaderLayout header;
    private FooterLayout footer;
    private RecyclerView.Adapter mAdapter;
    private int orientation;
    /**
     * Relays content notifications to this adapter's observers with the header offset added; it is
     * registered on the content adapter whenever an observer registers here.
     */
    private final RecyclerView.AdapterDataObserver contentObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Example: with a header present, a content change at 0 is reported at position 1.
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }
    };

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setHeader(HeaderLayout header) {
        this.header = header;
    }

    public void setFooter(FooterLayout footer) {
        this.footer = footer;
    }

    /**
     * Set before the RecyclerView registers its observer, since contentObserver is hooked onto the
     * content adapter only in registerAdapterDataObserver.
     */
    public void setWrappedAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getItemCount() {
        // Example: header, 5 content rows and a footer give 7 positions: header at 0, content at 1
        // to 5, footer at 6.
        return getHeaderCount() + getContentCount() + getFooterCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                FooterLayout footerLayout = null;
                if (RecyclerView.VERTICAL == orientation) {
                    footerLayout = (FooterLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.footerVertical, parent, false);
                } else {
                    // Inflating without a parent means the container's XML layout params on its
                    // root are not applied.
                    footerLayout = (FooterLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.footerHorizontal, null);
                }
                // A view can have only one parent, so the footer is detached from any earlier
                // container first; a second footer holder therefore takes the view from the first.
                if (null != footer.getParent()) {
                    ViewGroup parentView = (ViewGroup) footer.getParent();
                    parentView.removeView(footer);
                }
                footerLayout.addView(footer);
                return new WrapperViewHolder(footerLayout, this);
            case TYPE_HEADER:
                HeaderLayout headerLayout = null;
                if (RecyclerView.VERTICAL == orientation) {
                    headerLayout = (HeaderLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.headerVertical, parent, false);
                } else {
                    headerLayout = (HeaderLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.headerHorizontal, null);
                }
                if (null != header.getParent()) {
                    ViewGroup parentView = (ViewGroup) header.getParent();
                    parentView.removeView(header);
                }
                headerLayout.addView(header);
                return new WrapperViewHolder(headerLayout, this);
            default:
                if (mAdapter != null) {
                    // Subtracts the offset added in getItemViewType to restore the content
                    // adapter's own type.
                    return mAdapter.onCreateViewHolder(parent, viewType - TYPE_CONTENT);
                }
                // With no content adapter, an empty View is returned as the holder's view.
                View view = new View(parent.getContext());
                return new WrapperViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        position -= getHeaderCount();
        // Header and footer need no binding; content is bound at the position minus the header
        // count.
        if (TYPE_CONTENT <= viewType && mAdapter != null) {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        } else if (position >= getHeaderCount() + getContentCount()) {
            return TYPE_FOOTER;
        } else {
            position -= getHeaderCount();
            // Content type t is reported as t + 2, keeping it apart from the footer and header
            // types.
            return TYPE_CONTENT + mAdapter.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when it moves.
        return position;
    }

    public boolean isHeader(int position) {
        return getHeaderCount() != 0 && position < getHeaderCount();
    }

    public boolean isFooter(int position) {
        return getFooterCount() != 0 && position >= getHeaderCount() + getContentCount();
    }

    public int getHeaderCount() {
        return header != null ? 1 : 0;
    }

    private int getContentCount() {
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    public int getFooterCount() {
        return footer != null ? 1 : 0;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (mAdapter != null) {
            // The same contentObserver is registered for every observer added here and
            // unregistered for every one removed.
            mAdapter.registerAdapterDataObserver(contentObserver);
        }
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(contentObserver);
        }
        super.unregisterAdapterDataObserver(observer);
    }

}
