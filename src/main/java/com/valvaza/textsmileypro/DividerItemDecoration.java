/*
 * Draws dividers in a RecyclerView and reserves room for them, adapting to the layout manager:
 * grids get lines around cells, vertical lists get horizontal lines under rows and horizontal
 * lists get vertical lines after items. getItemOffsets sizes the gap around each child from
 * mDividerWidth and mDividerHeight, and onDraw paints the Drawables into those gaps. When the
 * adapter is a HeaderFooterAdapter, header and footer children are trimmed from the drawn range,
 * and with excludeEdges the outer gaps of a grid are dropped. Both passes read the fields each
 * time, so changes show on the next layout or draw.
 */
package com.valvaza.textsmileypro;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.base.widget.recycler.FooterLayout;
import com.app.android.base.widget.recycler.HeaderLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable horizontalDivider;
    private Drawable verticalDivider;
    /**
     * Thickness in pixels of vertical lines and of left and right gaps; zero turns off vertical
     * dividers in horizontal lists.
     */
    private int mDividerWidth;
    /**
     * Thickness in pixels of horizontal lines and of top and bottom gaps; zero turns off
     * horizontal dividers in vertical lists.
     */
    private int mDividerHeight;
    private boolean compact = false;
    /**
     * Insets used only by horizontal dividers in vertical lists, pulling each line in from the
     * left and right padding edges.
     */
    private int offsetStart;
    private int offsetEnd;
    /**
     * In grids, drops the gaps and lines along the outer border so dividers remain only between
     * cells.
     */
    private boolean excludeEdges;
    /**
     * Read only for linear lists: false removes the gap and line after a header at position 0.
     */
    private boolean showHeaderDivider = true;
    private boolean showFooterDivider = true;

    public void setDividerHeight(int mDividerHeight) {
        this.mDividerHeight = mDividerHeight;
    }

    public void setDividerWidth(int mDividerWidth) {
        this.mDividerWidth = mDividerWidth;
    }

    public void setExcludeEdges(boolean excludeEdges) {
        this.excludeEdges = excludeEdges;
    }

    public void setShowHeaderDivider(boolean showHeaderDivider) {
        this.showHeaderDivider = showHeaderDivider;
    }

    public void setShowFooterDivider(boolean showFooterDivider) {
        this.showFooterDivider = showFooterDivider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it has to be tested first or grids
        // would be drawn as plain lists.
        if (layoutManager instanceof GridLayoutManager) {
            drawGrid(canvas, parent, ((GridLayoutManager) layoutManager).getSpanCount());
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // A vertical list stacks rows, so its separators are horizontal lines; a horizontal
            // list gets vertical ones.
            if (RecyclerView.VERTICAL == orientation) {
                drawHorizontalDividers(canvas, parent, horizontalDivider);
            } else {
                drawVerticalDividers(canvas, parent, verticalDivider);
            }
        }
    }

    public void setHorizontalDivider(Drawable horizontalDivider) {
        this.horizontalDivider = horizontalDivider;
    }

    public void setVerticalDivider(Drawable verticalDivider) {
        this.verticalDivider = verticalDivider;
    }

    public void setOffsets(int offsetStart, int offsetEnd) {
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent, Drawable divider) {
        if (divider != null && mDividerHeight != 0) {
            final int dividerLeft = parent.getPaddingLeft() + offsetStart;
            // The line spans the padded width minus the start and end offsets.
            final int dividerRight = parent.getWidth() - parent.getPaddingRight() - offsetEnd;

            int visibleRange[] = getVisibleRange(parent);
            int fromIndex = visibleRange[0];
            int toIndex = visibleRange[1];
            for (int i = fromIndex; i < toIndex; i++) {
                View child = parent.getChildAt(i);
                // Reaching the adapter's last item ends the whole loop, so no line is drawn after
                // it or after any child that follows it.
                if (parent.getLayoutManager().getPosition(child) == parent.getLayoutManager().getItemCount() - 1) {
                    return;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just below the child's bottom margin, inside the bottom gap
                // getItemOffsets reserved.
                final int dividerTop = child.getBottom() + params.bottomMargin;
                final int dividerBottom = dividerTop + mDividerHeight;
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                divider.draw(c);
            }
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent, Drawable divider) {
        if (divider != null && mDividerWidth != 0) {
            // Vertical lines span the padded height of the list.
            final int dividerTop = parent.getPaddingTop();
            final int dividerBottom = parent.getHeight() - parent.getPaddingBottom();

            int visibleRange[] = getVisibleRange(parent);
            int fromIndex = visibleRange[0];
            int toIndex = visibleRange[1];
            for (int i = fromIndex; i < toIndex; i++) {
                View child = parent.getChildAt(i);
                if (parent.getLayoutManager().getPosition(child) == parent.getLayoutManager().getItemCount() - 1) {
                    return;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just right of the child's right margin, in the right gap from
                // getItemOffsets.
                final int dividerLeft = child.getRight() + params.rightMargin;
                final int dividerRight = dividerLeft + mDividerWidth;
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Returns child indices [from, to) to draw after, trimming header and footer children for a
     * HeaderFooterAdapter and returning [0, childCount) otherwise. Example with header and footer,
     * header divider hidden and both ends on screen: 10 children give from 1 and to 10 - 2 = 8.
     */
    private int[] getVisibleRange(RecyclerView parent) {
        int fromIndex = 0;
        int skipCount = 0;
        int childCount = parent.getChildCount();
        int itemCount = parent.getLayoutManager().getItemCount();
        int firstPosition = -1;
        int lastPosition = -1;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            firstPosition = manager.findFirstVisibleItemPosition();
            lastPosition = manager.findLastVisibleItemPosition();
        }
        if (null != parent.getAdapter() && parent.getAdapter() instanceof HeaderFooterAdapter) {
            HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
            int headerCount = adapter.getHeaderCount();
            int footerCount = adapter.getFooterCount();
            // A hidden, visible header moves the start to child 1 and is also subtracted from the
            // end; in every other case headerCount drops to 0 and costs nothing.
            if (!showHeaderDivider && firstPosition == 0) {
                fromIndex = 1;
            } else {
                headerCount = 0;
            }
            // Footer children are subtracted only when the adapter's last position is on screen.
            if (lastPosition == itemCount - 1) {
                // Không vẽ divider sau footer
                skipCount = headerCount + footerCount;
            } else {
                skipCount = headerCount;
            }
        }
        return new int[]{fromIndex, childCount - skipCount};

    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    /**
     * Draws full-width horizontal lines above and below each row's first child and full-height
     * vertical lines beside each first-row child, plus bands over the padding unless excludeEdges
     * is set.
     */
    private void drawGrid(Canvas c, RecyclerView parent, int spanCount) {
        int firstPosition = -1;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            firstPosition = manager.findFirstVisibleItemPosition();
        }

        int extra = 0;
        if (null != parent.getAdapter() && parent.getAdapter() instanceof HeaderFooterAdapter) {
            HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
            int headerCount = adapter.getHeaderCount();
            int footerCount = adapter.getFooterCount();
            extra = headerCount + footerCount;
        }

        // With excludeEdges and the first adapter position on screen, both loops start at index 1,
        // skipping the first row and the first column.
        int fromIndex = (excludeEdges && firstPosition == 0) ? 1 : 0;
        int toIndex = parent.getChildCount() - extra;
        // Ceiling division over children minus header and footer: 7 children, no wrapper and span
        // 3 give 7 / 3 = 2, plus one for the remainder, so 3 rows.
        int rowCount = toIndex / spanCount;
        if (toIndex % spanCount != 0) {
            rowCount++;
        }

        if (null != horizontalDivider) {
            final int parentWidth = parent.getWidth();
            if (!excludeEdges) {
                // Edge bands fill the top and bottom padding exactly, from 0 to paddingTop and
                // from height minus paddingBottom to height.
                final int headerTop = 0;
                final int headerBottom = headerTop + parent.getPaddingTop();
                horizontalDivider.setBounds(0, headerTop, parentWidth, headerBottom);
                horizontalDivider.draw(c);
                final int footerTop = parent.getHeight() - parent.getPaddingBottom();
                final int footerBottom = footerTop + parent.getPaddingBottom();
                horizontalDivider.setBounds(0, footerTop, parentWidth, footerBottom);
                horizontalDivider.draw(c);
            }

            for (int row = fromIndex; row < rowCount; row++) {
                // Each row is located through its first child; a missing child ends the loop.
                View child = parent.getChildAt(row * spanCount);
                if (null == child) {
                    break;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (!excludeEdges || row != 0) {
                    // The line above the row ends at the child's top margin, filling the top gap.
                    final int dividerTop = child.getTop() - params.topMargin - mDividerHeight;
                    final int dividerBottom = dividerTop + mDividerHeight;
                    horizontalDivider.setBounds(0, dividerTop, parentWidth, dividerBottom);
                    horizontalDivider.draw(c);
                }
                if (!excludeEdges || row != rowCount - 1) {
                    final int dividerTop = child.getBottom() + params.bottomMargin;
                    final int dividerBottom = dividerTop + mDividerHeight;
                    horizontalDivider.setBounds(0, dividerTop, parentWidth, dividerBottom);
                    horizontalDivider.draw(c);
                }
            }
        }

        if (null != verticalDivider) {
            final int parentHeight = parent.getHeight();
            if (!excludeEdges) {
                final int leftStart = 0;
                final int leftEnd = leftStart + parent.getPaddingLeft();
                verticalDivider.setBounds(leftStart, 0, leftEnd, parentHeight);
                verticalDivider.draw(c);
                final int rightStart = parent.getWidth() - parent.getPaddingRight();
                final int rightEnd = rightStart + parent.getPaddingRight();
                verticalDivider.setBounds(rightStart, 0, rightEnd, parentHeight);
                verticalDivider.draw(c);
            }

            for (int col = fromIndex; col < spanCount; col++) {
                // Columns come from the first row's children, and each vertical line spans the
                // whole list height.
                View child = parent.getChildAt(col);
                if (null == child) {
                    break;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (!excludeEdges || col != 0) {
                    final int dividerLeft = child.getLeft() - params.leftMargin - mDividerWidth;
                    final int dividerRight = dividerLeft + mDividerWidth;
                    verticalDivider.setBounds(dividerLeft, 0, dividerRight, parentHeight);
                    verticalDivider.draw(c);
                }
                if (!excludeEdges || col != spanCount - 1) {
                    final int dividerLeft = child.getRight() + params.rightMargin;
                    final int dividerRight = dividerLeft + mDividerWidth;
                    verticalDivider.setBounds(dividerLeft, 0, dividerRight, parentHeight);
                    verticalDivider.draw(c);
                }
            }
        }
    }

    /**
     * Grids give every cell the divider width on both sides and the height above and below, so
     * neighbouring cells sit twice the thickness apart; linear lists give a single trailing gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            outRect.set(this.mDividerWidth, this.mDividerHeight, this.mDividerWidth, this.mDividerHeight);
            if (excludeEdges) {
                // Header cells keep only their bottom gap and footer cells only their right gap.
                if (view instanceof HeaderLayout) {
                    outRect.left = 0;
                    outRect.top = 0;
                    outRect.right = 0;
                } else if (view instanceof FooterLayout) {
                    outRect.left = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    int position = parent.getChildLayoutPosition(view);
                    int count = parent.getAdapter().getItemCount();
                    int headerCount = 0;
                    int footerCount = 0;
                    if (null != parent.getAdapter() && parent.getAdapter() instanceof HeaderFooterAdapter) {
                        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
                        headerCount = adapter.getHeaderCount();
                        footerCount = adapter.getFooterCount();
                    }
                    // Position and count are shifted past the header so the span math sees only
                    // content cells.
                    position -= headerCount;
                    count -= headerCount;
                    int spanCount = manager.getSpanCount();
                    // With no header, the first content row loses its top gap.
                    if (headerCount == 0 && position < spanCount) { // Exclude content header
                        outRect.top = 0;
                    }
                    // Assumes every cell spans one column: position 4 with span 3 is index 1, a
                    // middle cell keeping both side gaps.
                    int spanIndex = position % spanCount;

                    if (spanIndex == 0) {
                        outRect.left = 0;
                    }
                    if (spanIndex == spanCount - 1) {
                        outRect.right = 0;
                    }
                    // Last row
                    int rowCount = (count - 1) / spanCount;
                    // (count - 1) / spanCount is the last row's index, and times spanCount it is
                    // that row's first position: 7 items with span 3 give 6 / 3 = 2, so positions
                    // 6 and up lose the bottom gap when there is no footer.
                    int lastRowItemCount = rowCount * spanCount;
                    if (footerCount == 0 && position >= lastRowItemCount) {
                        outRect.bottom = 0;
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int maxItem = manager.getItemCount();
            int position = parent.getChildLayoutPosition(view);
            parent.getAdapter().getItemCount();
            int headerCount = 0;
            int footerCount = 0;
            if (null != parent.getAdapter() && parent.getAdapter() instanceof HeaderFooterAdapter) {
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
                headerCount = adapter.getHeaderCount();
                footerCount = adapter.getFooterCount();
            }
            // A hidden header at position 0 and the final adapter position get no gap; other
            // children get a trailing gap of mDividerWidth to the right in horizontal lists or
            // mDividerHeight below in vertical ones.
            if (!showHeaderDivider && headerCount > 0 && position == 0) {
                outRect.set(0, 0, 0, 0);
            } else if (position == maxItem - 1) {
                outRect.set(0, 0, 0, 0);
            } else if (footerCount > 0 && position == maxItem - 1) {
                outRect.set(0, 0, 0, 0);
            } else if (RecyclerView.HORIZONTAL == manager.getOrientation()) {
                outRect.set(0, 0, this.mDividerWidth, 0);
            } else {
                outRect.set(0, 0, 0, this.mDividerHeight);
            }
        }
    }
}
