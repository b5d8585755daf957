/*
 * Footer label showing a spinning LoadingDrawable beside its text, with icon and text centred
 * together, or a clickable prompt with no spinner in tap-to-load mode. The spinner runs only while
 * the view is visible, attached and not in tap-to-load mode; each visibility, attach and mode
 * change re-applies that rule. The text layout is drawn by hand at a cached offset that is worked
 * out on first draw after a text change.
 */
package com.app.android.base.widget.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvaza.textsmileypro.AppResources;
import com.valvaza.textsmileypro.DisplayUtils;
import com.valvaza.textsmileypro.LoadingDrawable;

public class BottomLoadingView extends TextView {

    /**
     * Icon size and gap between icon and text, in pixels, set from dp in initDrawable.
     */
    private int iconSize=0;
    private LoadingDrawable loadingDrawable=null;
    private boolean tapToLoad=false;

    private int spacing=0;
    /**
     * Cached text position; a zero coordinate means it has to be worked out again on the next
     * draw.
     */
    private PointF textOffset=null;

    public BottomLoadingView(Context context) {
        super(context);
        initDrawable();
    }

    public BottomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
    }

    private void initDrawable(){
        iconSize=DisplayUtils.dp2px(25);
        spacing=DisplayUtils.dp2px(10);
        loadingDrawable=new LoadingDrawable();
        // Routes the drawable's redraw requests to invalidateDrawable below.
        loadingDrawable.setCallback(this);
        loadingDrawable.setWidth(iconSize);
        loadingDrawable.show(true);
    }

    public void setTapToLoad(boolean value){
        tapToLoad=value;
        setClickable(tapToLoad);
        if(tapToLoad){
            setText(AppResources.StringIds.bottomClickableText);
        }else{
            setText(AppResources.StringIds.bottomLoadingText);
        }
        if(loadingDrawable!=null){
            // The spinner runs only while visible and not waiting for a tap.
            loadingDrawable.show(getVisibility()==VISIBLE && !tapToLoad);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        //如果已经隐藏了，是否直接停止动画
        if(loadingDrawable!=null){
            loadingDrawable.show(visibility==VISIBLE && !tapToLoad);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(loadingDrawable!=null){
            float textWidth=getLayout().getLineWidth(0);
            // Centres icon, gap and first text line as one block: width 400, text 200, icon 50 and
            // gap 20 give offsetX 65, so the text runs from 135 to 335.
            int offsetX=(int)((getWidth()-textWidth-iconSize-spacing)/2f);
            int offsetY=(int)((getHeight()-iconSize)/2f);
            loadingDrawable.setBounds(offsetX,offsetY,offsetX+iconSize,offsetY+iconSize);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if(textOffset!=null) textOffset.x=0;//重新计算
        super.setText(text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean runAnim=false;
        if(loadingDrawable!=null && loadingDrawable.isRunning()){
            runAnim=true;
            loadingDrawable.draw(canvas);
        }
        if(getLayout()!=null) {
            canvas.save();
            if(textOffset==null) textOffset=new PointF();
            // While animating the text starts just right of the icon, otherwise it is centred; x
            // is reset by setText, but y is only computed once, while it is still 0.
            if(textOffset.x==0) textOffset.x= runAnim ? loadingDrawable.getBounds().right+spacing: (getWidth() - getLayout().getLineWidth(0))/2f;
            if(textOffset.y==0) textOffset.y=(getHeight() - getLayout().getHeight())/2;
            canvas.translate(textOffset.x,textOffset.y);
            getLayout().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation off-screen; onAttachedToWindow restarts it under the same visibility
        // and mode rule.
        if(loadingDrawable!=null) loadingDrawable.show(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(loadingDrawable!=null) loadingDrawable.show(getVisibility()==VISIBLE && !tapToLoad);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        super.invalidateDrawable(who);
        // The loading drawable is not one of the TextView's own drawables, so this invalidate() is
        // what redraws the view for each animation frame.
        invalidate();
    }
}
