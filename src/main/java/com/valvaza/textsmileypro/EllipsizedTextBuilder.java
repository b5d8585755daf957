package com.valvaza.textsmileypro;

import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * 生成单行、超出宽度以省略号结尾的文字布局
 */
public class EllipsizedTextBuilder {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence source = "";
    private int width;
    private boolean staticLayout;

    public EllipsizedTextBuilder setSource(CharSequence source) {
        this.source = source;
        return this;
    }

    public EllipsizedTextBuilder setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public EllipsizedTextBuilder setTextSize(float size) {
        paint.setTextSize(size);
        return this;
    }

    public EllipsizedTextBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public EllipsizedTextBuilder setStaticLayout(boolean staticLayout) {
        this.staticLayout = staticLayout;
        return this;
    }

    public Layout build() {
        CharSequence text = TextUtils.ellipsize(source, paint, width, TextUtils.TruncateAt.END);
        return staticLayout
                ? new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                : new DynamicLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }
}
