/*
 * Tab-like bar that draws a row of text items itself, with the bottom compound drawable as an
 * indicator under the selection. setItems measures each string, and a subclass's measureItems lays
 * out each item's bounds and startX on every draw. drawText paints the selected item in the
 * selected color, size and weight, and drawIcon slides the indicator to the x that drawText left
 * in drawX. A tap found by hitTest switches the attached pager, and setSelection with a target and
 * an offset ratio moves the indicator between items while the pager scrolls.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.android.base.widget.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自带选中功能的textview
 * 
 */
public abstract class SelectableTextBar extends AppCompatTextView {
	protected float indicatorWidth = 0;

	protected boolean clickable;

	protected List<TextItem> items = new ArrayList<TextItem>();
	/** 标签键值数量 */
	protected int itemCount = 0;

	/**
	 * baselineY is set in onLayout and startX by measureItems. drawX is the indicator's running x,
	 * reset to startX on every draw.
	 */
	protected float baselineY = 0;
	protected float startX = 0;
	protected int drawX = 0;

	/** 当前路径是否已脏，需要重新计算。 */
	protected boolean dirty = false;

	/**
	 * When targetIndex differs from selectedIndex, the indicator is placed by the target, but the
	 * highlight stays on selectedIndex.
	 */
	protected int selectedIndex = 0;
	protected int targetIndex = 0;

	private int touchedIndex = 0;

	/**
	 * iconBounds gets its vertical position once, the first time the view has height; after that
	 * only its x moves.
	 */
	protected boolean iconMeasured = false;
	protected Rect iconBounds = new Rect();
	protected Rect drawableBounds = new Rect();

	protected int tintColor = 0;

	/**
	 * offsetRatio scales each item's offsetFactor to shift the indicator during a swipe.
	 */
	protected float offsetRatio = 0f;
	protected boolean boldSelected = false;
	protected boolean originalBold = false;

	/**
	 * A selectedTextSize of 0 means selected items keep the normal size.
	 */
	protected float selectedTextSize = 0;
	protected float normalTextSize = 0;

	protected float touchSlop = 0;

	protected CustomViewPager pager = null;

	public SelectableTextBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelectableTextBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// 加载自定义声明的属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.SelectableTextBar);

		indicatorWidth = typedArray.getDimension(AppResources.StyleableIds.SelectableTextBar_indicatorWidth, 0) * 2;

		boldSelected = typedArray.getBoolean(AppResources.StyleableIds.SelectableTextBar_boldSelected, false);

		selectedTextSize = typedArray.getDimension(AppResources.StyleableIds.SelectableTextBar_selectedTextSize, 0);

		tintColor = typedArray.getColor(AppResources.StyleableIds.SelectableTextBar_tintColor, 0);

		typedArray.recycle();

		init(context);

		// The size and bold flag are captured after init so non-selected items can be restored to
		// them; setTextSize keeps normalTextSize current.
		normalTextSize = getTextSize();
		originalBold = getPaint().isFakeBoldText();
	}

	public SelectableTextBar(Context context) {
		super(context);
		init(context);
	}

	private void init(final Context context) {
		setId(AppResources.ViewIds.selectable_text_bar);

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		new PressTracker.PressTrackerBuilder(this).setListener(new PressTracker.PressListener() {
			@Override
			public int hitTest(float x, float y) {
				// 计算是点到了哪一项
				int test = -1;
				// Returns the first item whose bounds contain the touch, or -1; touchedIndex keeps
				// the last hit.
				int counts = items.size();
				for (int i = 0; i < counts; i++) {
					TextItem item = items.get(i);
					boolean hit = item.bounds.contains(x, y);
					if (hit) {
						test = i;
						touchedIndex = test;
						break;
					}
				}

				return test;
			}

			@Override
			public void onPressed(int index) {
				try {
					// With no pager, taps change nothing; errors from setCurrentItem are caught
					// and printed.
					if (pager != null) {
						pager.setCurrentItem(index);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}).setEnabled(true).build();
	}

	public void setItems(String[] items) {
		dirty = false;

		this.items.clear();

		for (String item : items) {
			TextItem ti = new TextItem();
			ti.text = item;
			ti.bounds = new RectF();
			ti.textWidth = getPaint().measureText(item);
			// The subclass hook runs once per item, before that item is added to the list.
			onMeasureItem(ti.textWidth);

			this.items.add(ti);
		}

		itemCount = this.items.size();

		// Requesting layout reruns onLayout, which recomputes the baseline for the new items.
		requestLayout();
		invalidate();
	}

	/**
	 * 改变指定位置的文本
	 * 
	 * @param index
	 * @param text
	 */
	public void setItemText(int index, String text) {
		// index must be in range, or get throws. textWidth is not measured again, so drawing keeps
		// the old width.
		this.items.get(index).text = text;
		invalidate();
	}

	/**
	 * 设置选区
	 * 
	 * @param current
	 * @param target
	 * @param offsetRatio
	 */
	public void setSelection(int current, int target, float offsetRatio) {
		selectedIndex = current;
		targetIndex = target;
		this.offsetRatio = offsetRatio;

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Any exception while drawing is swallowed, and the frame ends at the point of failure.
		try {
			measureItems();

			drawX = (int) startX;

			drawText(canvas);

			// 绘制文字下方的图形
			drawIcon(canvas);
		} catch (Exception e) {

		}
	}

	protected void drawText(Canvas canvas) {
		float startX = this.startX;

		float fontWidth = 0;
		boolean afterTarget = false;

		int curIndex = selectedIndex;

		for (int i = 0; i < itemCount; i++) {
			TextItem item = items.get(i);

			RectF rect = item.bounds;

			// 目标序号与选中序号不同时，按目标序号计算
			if (targetIndex != selectedIndex) {
				curIndex = targetIndex;
			}

			// Example: three items each 100 wide, target 1 with offsetFactor 100, ratio 0.5 and
			// startX 0. Item 0 adds 100, and item 1 adds 50 + 50, giving drawX 200; later items
			// add nothing once afterTarget is set.
			if (curIndex == i) {
				// 当前需要高亮的选中块
				// 1/2起始位置 + 位移向量
				drawX += rect.width() / 2;
				drawX += item.offsetFactor * offsetRatio;
				afterTarget = true;
			} else if (!afterTarget) {
				drawX += rect.width();
			}

			fontWidth = item.textWidth;
			if (selectedIndex == i) {
				// 如果是选中状态

				// 高亮色着色
				getPaint().setColor(
						getTextColors().getColorForState(DrawableStates.STATE_SELECTED, getTextColors().getDefaultColor()));

				// The width is measured again at the selected size, so the text stays centered in
				// its bounds.
				if (selectedTextSize > 0) {
					getPaint().setTextSize(selectedTextSize);
					fontWidth = getPaint().measureText(item.text);
				}

				if (boldSelected) {
					getPaint().setFakeBoldText(boldSelected);
				}

			} else {
				// 普通状态
				if (selectedTextSize > 0) {
					getPaint().setTextSize(normalTextSize);
				}
				// Non-selected items get back the original bold flag and size, because the shared
				// paint keeps whatever the previous item set.
				getPaint().setFakeBoldText(originalBold);
				// 默认颜色着色
				getPaint().setColor(getTextColors().getDefaultColor());
			}

			// Centers the text in its bounds: bounds 100 wide with text 60 wide give startX + 20.
			float textDrawX = startX + (item.bounds.width() - fontWidth) / 2;

			// The subclass hooks run before drawText, so anything they paint lies under the text.
			onDrawItemState(canvas, item, i == 0, i == itemCount - 1, selectedIndex == i);

			onDrawItemDecor(canvas, item, i, textDrawX, baselineY);

			canvas.drawText(item.text, textDrawX, baselineY, getPaint());

			// 取下一个位置
			startX = item.bounds.right;

		}
	}

	protected void drawIcon(Canvas canvas) {
		// Index 3 of getCompoundDrawables is the bottom drawable.
		final Drawable d = getCompoundDrawables()[3];
		if (d != null) {
			if (!iconMeasured) {
				// Measurement waits until the view has height, and then fixes the vertical
				// position once.
				if (getHeight() > 0) {
					iconMeasured = true;

					int left = 0;
					int top = getHeight() - getPaddingBottom() - d.getIntrinsicHeight();
					int right = left + d.getIntrinsicWidth();
					int bottom = top + d.getIntrinsicHeight();

					iconBounds.set(left, top, right, bottom);
				}
			}

			// Subtracting half the drawable width centers it on drawX: drawX 200 with width 40
			// gives a left edge of 180.
			drawX -= d.getIntrinsicWidth() / 2;

			iconBounds.offsetTo(drawX, iconBounds.top);

			d.setBounds(iconBounds);
			d.draw(canvas);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Centers the text's ascent-to-descent box in the padded height, then moves down by the
		// ascent to reach the baseline. Example: height 100, padding 10 and 10, ascent -30,
		// descent 10 give 10 + (80-40)/2 + 30 = 60.
		baselineY = 
				(getPaddingTop() + 
						(getHeight() - getPaddingTop() - getPaddingBottom() - (-getPaint().ascent() + getPaint().descent())) / 2.0f)
				- getPaint().ascent();

		if (getCompoundDrawables()[3] != null) {
			drawableBounds.left = 0;
			// drawableBounds spans the full width along the bottom, as tall as the bottom
			// drawable's current bounds.
			drawableBounds.top = getHeight() - getCompoundDrawables()[3].getBounds().height();
			drawableBounds.right = getWidth();
			drawableBounds.bottom = getHeight();
		}
	}

	/**
	 * 测量每个item的位置和大小
	 */
	protected abstract void measureItems();

	protected void onDrawItemState(Canvas canvas, TextItem item, boolean first, boolean last, boolean selected) {
	}

	protected void onDrawItemDecor(Canvas canvas, TextItem item, int index, float textDrawX, float baselineY2) {
	}

	protected void onMeasureItem(float textWidth) {

	}

	public void setPager(CustomViewPager pager) {
		this.pager = pager;
	}

	/**
	 * 获取到指定元素索引的距离
	 * 
	 * @param index
	 * @return
	 */
	public int getItemOffset(int index) {
		int length = 0;
		try {
			// Sums the widths of items 0 through index-2: index 3 adds items 0 and 1, and index 0
			// or 1 gives 0. An index past the list is caught and gives 0.
			for (int i = 0; i < index - 1; i++) {
				length += items.get(i).bounds.width();
			}
		} catch (Exception e) {
			return 0;
		}

		return length;
	}

	public void setItemsClickable(boolean clickable) {
		this.clickable = clickable;
		invalidate();
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);

		// The superclass takes the size in sp, while getTextSize returns pixels, so normalTextSize
		// is kept in pixels like selectedTextSize.
		normalTextSize = getTextSize();
	}

	/**
	 * bounds is filled by measureItems, and offsetFactor is scaled by offsetRatio to place the
	 * indicator.
	 */
	public class TextItem {
		public String text = "";
		public float textWidth = 0;
		public RectF bounds = new RectF();

		public Path path = new Path();
		public float offsetFactor = 0;
	}

}
