/*
 * RecyclerView that always hands RecyclerView a HeaderFooterAdapter wrapper holding the caller's
 * adapter, so header and footer views appear as extra items. Those views sit in a HeaderLayout and
 * a FooterLayout created on first use. Divider settings are forwarded to one DividerItemDecoration
 * added at init. Set the layout manager before adding the first header or footer, since its
 * orientation picks their layout then. With a GridLayoutManager, set it before setAdapter too,
 * which installs the full-width span lookup. onDestroy releases everything.
 */
package com.app.android.base.widget.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvaza.textsmileypro.AppResources;
import com.valvaza.textsmileypro.DisplayUtils;
import com.valvaza.textsmileypro.DividerItemDecoration;
import com.valvaza.textsmileypro.HeaderFooterAdapter;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Last divider thickness in pixels, kept so getDividerHeight can report it.
     */
    private int mDividerHeight;
    private int mDividerWidth;
    private LayoutInflater mInflater;
    private Adapter mAdapter;
    private HeaderLayout headerLayout;
    private FooterLayout footerLayout;
    /**
     * The adapter RecyclerView actually holds; positions seen by the layout manager and decoration
     * include headers and footers.
     */
    private HeaderFooterAdapter wrapperAdapter;

    public CustomRecyclerView(Context context) {
        super(context);
        init();
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface Invalidator {
        void invalidate();
    }

    protected DividerItemDecoration itemDecoration;

    /**
     * Runs from both constructors, so the wrapper and decoration exist before any setter is
     * called.
     */
    protected void init() {
        mInflater = LayoutInflater.from(getContext());
        wrapperAdapter = new HeaderFooterAdapter();
        itemDecoration = new DividerItemDecoration();
        addItemDecoration(itemDecoration);
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    /**
     * These setters only forward to the decoration and silently do nothing after onDestroy has
     * cleared it.
     */
    public void setDivider(Drawable drawable) {
        if (itemDecoration != null)
            itemDecoration.setHorizontalDivider(drawable);
    }

    public void setVerticalDivider(Drawable drawable) {
        if (itemDecoration != null)
            itemDecoration.setVerticalDivider(drawable);
    }

    public void setDividerHeightDp(float dp) {
        mDividerHeight = dpToPx(getContext(), dp);
        setDividerHeightPx(mDividerHeight);
    }

    public void setDividerHeightPx(int height) {
        mDividerHeight = height;
        if (itemDecoration != null)
            itemDecoration.setDividerHeight(mDividerHeight);
    }

    public void setDividerWidthDp(float dp) {
        mDividerWidth = dpToPx(getContext(), dp);
        setDividerWidthPx(mDividerWidth);
    }

    public void setDividerWidthPx(int width) {
        mDividerWidth = width;
        if (itemDecoration != null)
            itemDecoration.setDividerWidth(mDividerWidth);
    }

    public void setDividerPadding(int dividerPaddingStart, int dividerPaddingEnd) {
        if (itemDecoration != null)
            itemDecoration.setOffsets(dividerPaddingStart, dividerPaddingEnd);
    }

    public void setExcludeEdges(boolean excludeEdges) {
        if (itemDecoration != null)
            itemDecoration.setExcludeEdges(excludeEdges);
    }

    public void setDividerAfterHeader(boolean isShowHeaderDivider) {
        if (itemDecoration != null)
            itemDecoration.setShowHeaderDivider(isShowHeaderDivider);
    }

    public void setCompact(boolean compact) {
        if (itemDecoration != null)
            itemDecoration.setCompact(compact);
    }

    public int getDividerHeight() {
        return mDividerHeight;
    }

    public void addHeaderView(View v) {
        // An index of -1 appends the view after any existing headers.
        insertHeaderView(v, -1);
    }

    /**
     * Shared by both placeholder-header methods, so at most one placeholder header is ever added,
     * whichever method runs first.
     */
    private boolean headerAdded;

    public void addPlaceholderHeader() {
        if (!headerAdded) {
            headerAdded = true;
            addHeaderView(mInflater.inflate(AppResources.LayoutIds.placeholderLayout, null));
            // Turns off the decoration's divider after the header, so the placeholder adds only
            // space.
            setDividerAfterHeader(false);
        }
    }

    private boolean footerAdded;

    public void addPlaceholderFooter() {
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(mInflater.inflate(AppResources.LayoutIds.placeholderLayout, null));
        }
    }

    public void addPlaceholderHeaderWithHeight(float heightDp) {
        if (!headerAdded) {
            headerAdded = true;
            View placeholderView = mInflater.inflate(AppResources.LayoutIds.placeholderLayout, null);
            placeholderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dp2px(heightDp)));
            addHeaderView(placeholderView);
            setDividerAfterHeader(false);
        }
    }

    public void insertHeaderView(View v, int index) {
        // The header container is created once; later orientation changes of the layout manager do
        // not replace it. No layout manager, or an unrecognised one, falls back to vertical.
        if (headerLayout == null) {
            int orientation = LinearLayout.VERTICAL;
            if (getLayoutManager() instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) getLayoutManager()).getOrientation();
            } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                orientation = ((StaggeredGridLayoutManager) getLayoutManager()).getOrientation();
            }
            // LinearLayoutManager and StaggeredGridLayoutManager use the same 0 and 1 orientation
            // values as LinearLayout, so this comparison holds for both.
            if (LinearLayout.VERTICAL == orientation) {
                // Inflating against this view with attachToRoot false keeps the root's XML layout
                // params; the horizontal branch passes no parent, so those params are ignored.
                headerLayout = (HeaderLayout) LayoutInflater.from(getContext()).inflate(
                        AppResources.LayoutIds.headerVertical, this, false);
            } else {
                headerLayout = (HeaderLayout) LayoutInflater.from(getContext()).
                        inflate(AppResources.LayoutIds.headerHorizontal, null);
            }
            wrapperAdapter.setHeader(headerLayout);
            wrapperAdapter.setOrientation(orientation);
        }
        headerLayout.addView(v, index);
        // The wrapper is notified rather than the caller's adapter, so item counts and positions
        // including headers are rebuilt.
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * If this creates the header container, it always uses the vertical layout and does not set
     * the wrapper's orientation.
     */
    public void addHeaderViewWithParams(View v, LinearLayout.LayoutParams p) {
        if (headerLayout == null) {
            headerLayout = (HeaderLayout) LayoutInflater.from(getContext()).inflate(
                    AppResources.LayoutIds.headerVertical, this, false);
            wrapperAdapter.setHeader(headerLayout);
        }

        headerLayout.addView(v, p);
        wrapperAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View v) {
        insertFooterView(v, -1);
    }

    public void insertFooterView(View v, int index) {
        if (footerLayout == null) {
            int orientation = LinearLayout.VERTICAL;
            if (getLayoutManager() instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) getLayoutManager()).getOrientation();
            } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                orientation = ((StaggeredGridLayoutManager) getLayoutManager()).getOrientation();
            }
            if (LinearLayout.VERTICAL == orientation) {
                footerLayout = (FooterLayout) LayoutInflater.from(getContext()).inflate(
                        AppResources.LayoutIds.footerVertical, this, false);
            } else {
                footerLayout = (FooterLayout) LayoutInflater.from(getContext()).inflate(
                        AppResources.LayoutIds.footerHorizontal, null);
            }
            wrapperAdapter.setFooter(footerLayout);
            wrapperAdapter.setOrientation(orientation);
        }
        footerLayout.addView(v, index);
        wrapperAdapter.notifyDataSetChanged();
    }

    public void removeHeaderView(View v) {
        if (headerLayout != null) {
            headerLayout.removeView(v);
            if (wrapperAdapter != null)
                wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void removeFooterView(View v) {
        if (footerLayout != null) {
            footerLayout.removeView(v);
            if (wrapperAdapter != null)
                wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // The same wrapper is reused across calls; only the adapter inside it changes.
        wrapperAdapter.setWrappedAdapter(mAdapter);

        super.setAdapter(wrapperAdapter);
        if (getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
            // Headers and footers span the whole row, others one cell: with 3 spans, a header at
            // position 0 gets 3 and each item gets 1. The positions checked are wrapper positions.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapperAdapter.isHeader(position)
                            || wrapperAdapter.isFooter(position)) {
                        return gridLayoutManager.getSpanCount();
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout exceptions are printed and swallowed instead of propagating out of the layout
        // pass.
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getHeaderCount() {
        return wrapperAdapter.getHeaderCount();
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            return super.onTouchEvent(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Reached only when super threw, so the event is reported as unhandled.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * After this call the header, footer, adapter and notify methods must not be used, because
     * they dereference the cleared wrapper.
     */
    public void onDestroy(){
        // super is called to bypass the override, which would re-wrap null in the wrapper and
        // install a span lookup.
        super.setAdapter(null);
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            headerLayout = null;
        }
        if (footerLayout != null) {
            footerLayout.removeAllViews();
            footerLayout = null;
        }
        clearOnScrollListeners();
        mAdapter = null;
        // The decoration is removed before its field is cleared, since removal needs the
        // reference.
        removeItemDecoration(itemDecoration);
        itemDecoration = null;
        wrapperAdapter = null;
    }

    public void notifyDataSetChanged() {
        wrapperAdapter.notifyDataSetChanged();
    }
}
