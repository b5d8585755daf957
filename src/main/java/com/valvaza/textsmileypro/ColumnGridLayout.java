/*
 * Lays out its visible children as a grid of equal-width cells, filling each row left to right,
 * with set spacing, an optional row limit and an optional drawable painted into the gaps.
 * updateRowCount runs at the start of each non-empty measure and fixes rowCount and the column
 * count in use. onLayout and drawDividers reuse those values, so they depend on a measure pass
 * having run first. onLayout records the bottom of each full row in rowBottoms, and drawDividers
 * reads it to place the horizontal strips.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ColumnGridLayout extends LinearLayout {
    private static final int defaultColumns = 3; // columns
    private static final int defaultSpacing = 0;
    private static final int defaultPadding = 0;
    /**
     * The column count in use for the current pass; it can exceed columnCount when all items are
     * fitted into a single row.
     */
    protected int mNumColumns;
    protected int columnCount;
    protected int rowCount;
    /**
     * Integer.MAX_VALUE means no row limit.
     */
    protected int maxRows;
    protected int rowSpacing;
    protected int columnSpacing;
    protected Drawable dividerDrawable;
    protected List<Integer> rowBottoms;
    public ColumnGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.ColumnGridLayout);
        mNumColumns = typedArray.getInt(AppResources.StyleableIds.ColumnGridLayout_numColumns, defaultColumns);
        columnCount = mNumColumns;
        columnSpacing = typedArray.getDimensionPixelOffset(AppResources.StyleableIds.ColumnGridLayout_horizontalSpacing, defaultSpacing);
        rowSpacing = typedArray.getDimensionPixelOffset(AppResources.StyleableIds.ColumnGridLayout_verticalSpacing, defaultSpacing);
        dividerDrawable = typedArray.getDrawable(AppResources.StyleableIds.ColumnGridLayout_divider);
        typedArray.recycle();

        rowCount = 0;
        maxRows = Integer.MAX_VALUE;
        rowBottoms = new ArrayList<>();
        // Needed so that onDraw, and with it the divider drawing, runs for this view group.
        setWillNotDraw(false);
    }
    /**
     * 设置最大行数
     */
    public void setMaxRows(int maxRows) {
        // Values of zero or less are ignored, and a layout is requested only when the value
        // changes.
        if (maxRows > 0 && this.maxRows != maxRows) {
            this.maxRows = maxRows;
            requestLayout();
        }
    }

    /**
     * 设置列数
     */
    public void setNumColumns(int columns) {
        mNumColumns = columns;
        columnCount = columns;
        requestLayout();
    }
    /**
     * 重绘、重排时更新行数
     */
    private void updateRowCount() {
        int childTotal = getChildCount();
        int itemCount = childTotal;
        mNumColumns = columnCount;
        for (int i = 0; i < childTotal; i++) {
            if (getChildAt(i).getVisibility() != View.VISIBLE) {
                --itemCount;
            }
        }
        // Rounds up: 7 visible items in 3 columns give 2 rows with 1 left over, so 3 rows. With
        // maxRows 2 the count is capped at 2, and only the first 6 items are measured and laid
        // out.
        rowCount = itemCount / mNumColumns;
        if (itemCount % mNumColumns != 0) {
            rowCount++;
        }
        if (rowCount > maxRows) {
            rowCount = maxRows;
        }
        if (rowCount == 0) {
            rowCount = 1;
        }
        // When the row limit is 1, every visible item goes into that row; for example, 7 items
        // with 3 columns become 7 columns.
        if (rowCount == 1 && itemCount > mNumColumns) {
            mNumColumns = itemCount;
        }
        if(mNumColumns == 0) {
            mNumColumns = 1;
        }
    }

    @Override
    public void setDividerDrawable(Drawable divider) {
        // Only this field is set, so LinearLayout's own divider handling is untouched; the new
        // drawable appears at the next draw.
        dividerDrawable = divider;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int itemCount = getChildCount();
        if (itemCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        updateRowCount();
        // Padding and the gaps between columns are taken out before the width is split. For
        // example, width 320 with spacing 10 and 3 columns gives (320 - 20) / 3 = 100.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight() - (columnSpacing * (mNumColumns - 1))) / mNumColumns;
        int cellHeight = 0;
        if (MeasureSpec.EXACTLY == heightMode) { // 计算格子高度, 等分父布局的高度
            // With an exact height, the rows share it equally; otherwise each row takes the height
            // of its first visible child.
            cellHeight = (height - getPaddingTop() - getPaddingBottom() - (rowSpacing * (rowCount - 1))) / rowCount;
        }

       int totalHeight = getPaddingTop() + getPaddingBottom();
        int childCount = 0;

        for (int i = 0; i < itemCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (childCount == rowCount * mNumColumns) {
                break;
            }
            childCount++;
            // The first pass measures the child with the parent's height spec only to find the row
            // height. The second pass forces every cell in the row to that height.
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightMeasureSpec);

            if (cellHeight == 0) {
                cellHeight = child.getMeasuredHeight();
                totalHeight += cellHeight;
            }

            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            // 计算的总高度
            if (childCount % mNumColumns == 0) {
                // Spacing is added after each full row, and cellHeight is reset so the next row
                // can take its own height.
                totalHeight += rowSpacing;
                if (MeasureSpec.EXACTLY != heightMode) {
                    cellHeight = 0;
                }
            }
        }
        // 去掉最后一行多加的行间距
        if (childCount % mNumColumns == 0) {
            // Only a full last row has trailing spacing to remove. For example, two full rows of
            // heights 40 and 50 with spacing 8 total 40 + 8 + 50 + 8 - 8 = 106.
            totalHeight -= rowSpacing;
        }

        setMeasuredDimension(width, MeasureSpec.EXACTLY == heightMode ? height : totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int itemCount = getChildCount();
        int cellWidth = (width - columnSpacing * (mNumColumns - 1)) / mNumColumns;
        int cellHeight = 0;
        int childCount = 0;
        // 设置的padding top
        int y = getPaddingTop();
        int x = getPaddingLeft();
        rowBottoms.clear();
        int bottom = 0;
        for (int i = 0; i < itemCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (childCount == rowCount * mNumColumns) {
                break;
            }
            childCount++;
            int right = x + cellWidth;

            // The bottom edge is set by the first child of each row and shared by the rest of that
            // row, matching the heights forced in onMeasure.
            if (cellHeight == 0) {
                cellHeight = child.getMeasuredHeight();
                bottom = y + cellHeight;
            }

            child.layout(x, y, right, bottom);

            // Only full rows are recorded in rowBottoms, which is enough for drawDividers because
            // it draws horizontal strips only under rows before the last.
            if (childCount % mNumColumns == 0) {
                rowBottoms.add(bottom);
                y = bottom + rowSpacing;
                x = getPaddingLeft();
                cellHeight = 0;
            } else {
                x = right + columnSpacing;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDividers(canvas);
    }

    protected void drawDividers(Canvas canvas) {

        canvas.save();

        if (dividerDrawable != null) {
            int totalWidth = getWidth();
            int itemCount = getChildCount();
            // Each slot holding a child gets a strip columnSpacing wide and full-height at its
            // right edge. For example, with width 320, spacing 10 and 3 columns the first strips
            // cover x 100–110 and 210–220.
            int itemWidth = (totalWidth - (columnSpacing * (mNumColumns - 1))) / mNumColumns;
            for (int row = 0; row < rowCount; row++) {
                int itemRight = itemWidth;

                for (int column = 0; column < mNumColumns; column++) {
                    if (mNumColumns * row + column < itemCount) {
                        dividerDrawable.setBounds(itemRight, 0, itemRight + columnSpacing, getHeight());
                        dividerDrawable.draw(canvas);

                        itemRight += columnSpacing + itemWidth;
                    }
                }
                if (row < rowCount - 1) {
                    int rowBottom = rowBottoms.get(row);
                    dividerDrawable.setBounds(0, rowBottom, getWidth(),
                            rowBottom + rowSpacing);
                    dividerDrawable.draw(canvas);
                }

            }
        }

        canvas.restore();
    }
}
