/*
 * Draws a loading spinner as two opposite arcs stroked with a primary-to-accent sweep gradient.
 * show(true) zeroes the angles and starts a handler loop in which advanceFrame steps through a
 * grow, hold, shrink, wait cycle, adds to rotation, invalidates and reposts itself every 30 ms.
 * show(false) calls HandlerUtils.removeCallbacks instead. onBoundsChange sizes the arc rectangle
 * and centers the gradient, so drawing depends on it having run.
 */
package com.valvaza.textsmileypro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.app.android.base.BaseLibApplication;

/**
 * 旋转加载动画
 */

public class LoadingDrawable extends Drawable {

	// 基本思路就是画个圆弧
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private RectF arcBounds = new RectF();

	// 整个目前已绘制角度
	private int sweepAngle;

	// 需要转动的度数
	private int rotation;

	// 两个帧计数
	private int keepTicks;
	private int waitTicks;
	private int strokeWidth;
	private Phase phase;
	private Handler mHandler;
	private boolean running;
	private int mWidth;

	public LoadingDrawable() {

		phase = Phase.IDLE;
		sweepAngle = 0;
		rotation = 0;
		keepTicks = 0;
		waitTicks = 0;
		strokeWidth = 0;
		mHandler = new Handler();
		running = true;

		strokeWidth = DisplayUtils.dp2px(2.0F);

		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(strokeWidth);

		int color0 = BaseLibApplication.getInstance().getResources().getColor(AppResources.ColorIds.color_primary);
		int color1 = BaseLibApplication.getInstance().getResources().getColor(AppResources.ColorIds.color_accent);

		// 颜色渐变
		SweepGradient sweepGradient = new SweepGradient(0, 0, new int[] { color0, color1 }, null);
		// The gradient is centered at the origin here; onBoundsChange moves it to the middle of
		// the bounds.
		mPaint.setShader(sweepGradient);

		sweepAngle = MIN_SWEEP;
	}

	public void setWidth(int width) {
		mWidth = width;
	}

	@Override
	public void draw(Canvas canvas) {

		// Keeps rotation within 0 to 359 while the loop keeps adding to it.
		rotation %= 360;

		// Two arcs 180 degrees apart with the same sweep, e.g. at rotation 30 they start at 210
		// and 30 degrees.
		drawArcRotated(canvas, rotation + 180);

		drawArcRotated(canvas, rotation);
	}

	// run状态，运行，run = true，否则停止
	public void show(boolean run) {

		running = run;

		// Only the angles restart from zero; phase and the tick counters keep their values, so the
		// cycle continues from its current phase.
		sweepAngle = 0;
		rotation = 0;

		if (run) {
			HandlerUtils.removeCallbacks(mHandler);

			scheduleNextFrame();
		} else {
			HandlerUtils.removeCallbacks(mHandler);
		}
	}

	public boolean isRunning() {
		return running;
	}

	private void drawArcRotated(Canvas canvas, int r) {
		canvas.save();
		canvas.translate(getBounds().left, getBounds().top);
		// Rotates about the centre of the bounds after moving to their top-left corner, so the
		// arcs spin in place.
		canvas.rotate(r, getBounds().width() / 2, getBounds().height() / 2);

		canvas.drawArc(arcBounds, 0, sweepAngle, false, mPaint);

		canvas.restore();
	}

	@Override
	public int getIntrinsicHeight() {
		return mWidth;
	}

	@Override
	public int getIntrinsicWidth() {
		return mWidth;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	/**
	 * 大小变化时，比如横竖切换，背景大小变化
	 */
	@Override
	protected void onBoundsChange(Rect bounds) {
		arcBounds.left = strokeWidth;
		arcBounds.top = strokeWidth;
		// For 48 by 48 bounds and a 6 px stroke, the arc rectangle runs from 6,6 to 42,42.
		arcBounds.right = bounds.width() - strokeWidth;
		arcBounds.bottom = bounds.height() - strokeWidth;
		Matrix matrix = new Matrix();
		matrix.setTranslate(bounds.width() / 2f, bounds.height() / 2f);
		mPaint.getShader().setLocalMatrix(matrix);
	}

	/**
	 * 以下为动画控制属性
	 */
	private static final int MIN_SWEEP = 9;
	private static final int MAX_SWEEP = 153;

	// 保持角度时间
	private static final int KEEP_FRAMES = 12;

	// 收缩到最小后的等待帧数
	private static final int WAIT_FRAMES = 5;

	// 变换速度
	private static final int SWEEP_STEP = 6;
	private static final int ROTATE_STEP = 60;

	private static final long FRAME_DELAY_MS = 30;

	// 动画阶段
	enum Phase {
		IDLE, ADD, KEEP, SUB, WAIT,
	}

	private void scheduleNextFrame() {
		HandlerUtils.postDelayed(mHandler, this::advanceFrame, FRAME_DELAY_MS);
	}

	private void advanceFrame() {
		// After show(true), IDLE takes the sweep from 0 to 6. ADD then grows it 6 per frame until
		// 156 exceeds 153 and is clamped. KEEP holds it for 12 frames, turning 60 degrees each.
		// SUB shrinks it 6 per frame, turning 12, and clamps 3 up to 9. WAIT turns 6 for 5 frames.
		// Later cycles start from 9.
		switch (phase) {
		case IDLE:
			phase = Phase.ADD;
			sweepAngle += SWEEP_STEP;
			rotation += SWEEP_STEP;
			break;

		case ADD:
			sweepAngle += SWEEP_STEP;
			if (sweepAngle > MAX_SWEEP) {
				sweepAngle = MAX_SWEEP;
				phase = Phase.KEEP;
				rotation += ROTATE_STEP;
			} else {
				rotation += SWEEP_STEP;
			}
			break;

		case KEEP:
			keepTicks++;
			rotation += ROTATE_STEP;
			if (keepTicks >= KEEP_FRAMES) {
				keepTicks = 0;
				phase = Phase.SUB;
			}
			break;

		case SUB:
			sweepAngle -= SWEEP_STEP;
			rotation += SWEEP_STEP * 2;
			if (sweepAngle < MIN_SWEEP) {
				sweepAngle = MIN_SWEEP;
				phase = Phase.WAIT;
			}
			break;

		case WAIT:
			waitTicks++;
			rotation += SWEEP_STEP;
			if (waitTicks >= WAIT_FRAMES) {
				waitTicks = 0;
				phase = Phase.IDLE;
			}
			break;
		}

		invalidateSelf();

		// next frame
		scheduleNextFrame();
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {

	}
}
