/*
 * Clips the image view's drawing to a rectangle whose chosen corners are rounded by mRadius.
 * cornerFlags is a bitmask (1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left), and onLayout
 * rebuilds clipPath from it over the padded content box. Drawing goes into an offscreen layer. On
 * Android P and later the layer is clipped by the path before content is drawn; on older versions
 * the content is drawn first and then masked with a DST_IN fill of the path. Subclasses add
 * drawing through the empty hooks called around super.draw.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class RoundedCornerImageView extends PressTintImageView {

    protected int cornerFlags = 0;

    protected float mRadius = 0;

    private Paint mPaint = new Paint();
    private static PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    protected Path clipPath = new Path();

    public RoundedCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundedCornerImageView(Context context, int aspectWidth, int aspectHeight) {
        super(context, aspectWidth, aspectHeight);
        init();
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.RoundedCornerImageView);
        // Each enabled corner adds its bit; for example, top-left and bottom-right give 1 + 4 = 5.
        cornerFlags = (a.getBoolean(AppResources.StyleableIds.RoundedCornerImageView_roundBottomLeft, false) ? 8 : 0)
                + (a.getBoolean(AppResources.StyleableIds.RoundedCornerImageView_roundBottomRight, false) ? 4 : 0)
                + (a.getBoolean(AppResources.StyleableIds.RoundedCornerImageView_roundTopRight, false) ? 2 : 0)
                + (a.getBoolean(AppResources.StyleableIds.RoundedCornerImageView_roundTopLeft, false) ? 1 : 0);
        // Views built in code keep the default of true, since only this constructor reads the
        // attribute.
        pressTintEnabled = a.getBoolean(AppResources.StyleableIds.RoundedCornerImageView_pressTintEnabled, true);
        mRadius = a.getDimension(AppResources.StyleableIds.RoundedCornerImageView_radius, 0);
        a.recycle();
        init();
    }

    protected void init() {
        setLayerType(View.LAYER_TYPE_NONE, mPaint);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setColor(Color.BLACK);
        updateClipState();
    }

    protected void updateClipState() {
        if(mRadius > 0 && cornerFlags > 0) {
            setWillNotDraw(false);
        }
        // The layout request is what rebuilds clipPath in onLayout, so a new radius or new flags
        // take effect only after the next layout.
        requestLayout();
        invalidate();
    }

    public void setCornerFlags(int cornerFlags) {
        this.cornerFlags = cornerFlags;
        updateClipState();
    }

    public void setRadius(float radius) {
        this.mRadius = radius;
       updateClipState();
    }

    @Override public void draw(Canvas canvas) {
        onPreDraw(canvas);
        // If either the radius or the flags are zero, drawing goes straight through with no layer.
        if(mRadius > 0 && cornerFlags >  0) {
            // The offscreen layer confines the DST_IN mask to this view's own pixels rather than
            // whatever is already on the canvas beneath it.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.clipPath(clipPath);
            }
            super.draw(canvas);
            drawAfterContent(canvas);
            drawOverlay(canvas);
            drawBorder(canvas);
            applyMaskXfermode(canvas, sc);
           canvas.restoreToCount(sc);
        } else {
            super.draw(canvas);
        }
        onPostDraw(canvas);
    }

    protected void drawAfterContent(Canvas canvas) {

    }

    protected void onPostDraw(Canvas canvas) {

    }

    protected void drawForeground(Canvas canvas) {

    }


    protected void onPreDraw(Canvas canvas) {

    }

    protected void applyMaskXfermode(Canvas canvas, int saveCount) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The xfermode is removed again afterwards so the shared paint does not carry it into
            // other drawing.
            mPaint.setXfermode(dstInXfermode);
            canvas.drawPath(clipPath, mPaint);
            mPaint.setXfermode(null);
        }
    }

    protected void drawOverlay(Canvas canvas) {

    }

    protected void drawBorder(Canvas canvas) {

    }

    /**
     * These four bounds set the area the clip path covers; overriding them moves or resizes the
     * rounded region.
     */
    protected int getContentLeft() {
        return getPaddingLeft();
    }

    protected int getContentTop() {
        return getPaddingTop();
    }

    protected int getContentRight() {
        return getWidth() - getPaddingRight();
    }

    protected int getContentBottom() {
        return getHeight() - getPaddingBottom();
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        clipPath.reset(); 
        clipPath.set(BitmapUtils.createRoundRectPath(getContentLeft(), getContentTop(), getContentRight(), getContentBottom(), mRadius, cornerFlags));
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
