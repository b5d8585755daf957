/*
 * Decorates text without changing its characters. The replacement map is always empty, so each
 * character passes through unchanged, framed by an optional prefix before it and an optional
 * suffix after it. An optional final suffix is added once at the end. Spaces skip appendChar and
 * stay undecorated. registerAll builds one configured instance per style, framing characters with
 * brackets, a heart, single symbols or combining marks.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 在文字前后加符号的样式
 */
public class DecoratedStyle extends FancyStyleBase {

    public DecoratedStyle() {

    }

    public static final String HEART = "♥";
    public static final String BLACK_BRACKET_OPEN = "【";
    public static final String BLACK_BRACKET_CLOSE = "】";
    public static final String WHITE_BRACKET_OPEN = "『";
    public static final String WHITE_BRACKET_CLOSE = "』";

    /**
     * All three stay null until set. TextUtils.isEmpty treats null and empty alike, so an unset
     * part adds nothing.
     */
    private String prefix;
    private String suffix;
    private String finalSuffix;

    /*strikethrough: 中间横线 tilde strikethrough: 中间横线（横线高一点） slash:中间斜横线 underline: 下面直线 double underline: 下面两条直线 stinky:三角*/
    public static final String STRIKE_COMBINING = "\u0336";
    public static final String TILDE_STRIKE_COMBINING = "\u0334";
    public static final String SLASH_COMBINING = "\u0337";
    public static final String UNDERLINE_COMBINING = "\u0332";
    public static final String DOUBLE_UNDERLINE_COMBINING = "\u0333";
    public static final String STINKY_COMBINING = "\u033e";
    //bridge above:上面半圆线 bridge bellow:下面半圆偏小 asterisk bellow:下面星号  plus sign bellow:下面加号
    public static final String BRIDGE_ABOVE = "\u0346";
    public static final String BRIDGE_BELOW = "\u033a";
    public static final String ASTERISK_BELOW = "\u0359";
    public static final String PLUS_SIGN_BELOW = "\u031f";
    public static final String X_ABOVE_BELOW = "\u033d\u0353";
    public static final String ARROW_BELOW = "\u034e";

    public static final String WAVE_SYMBOL = "\u224b";
    public static final String SHADE_BLOCK = "\u2591";
    public static final String BRACKET_UNDERLINE_OPEN = "[\u0305\u0332";
    public static final String BRACKET_CLOSE = "]";


    public DecoratedStyle setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public DecoratedStyle setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public DecoratedStyle setFinalSuffix(String finalSuffix) {
        this.finalSuffix = finalSuffix;
        return this;
    }

    @Override
    protected Map<String, String> loadReplacements(Context context) {
        return new HashMap<>();
    }

    @Override
    protected void appendChar(final StringBuilder sb, final String value) {
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix);
        }
        sb.append(value);

        if (!TextUtils.isEmpty(suffix)) {
            sb.append(suffix);
        }
    }

    @Override
    protected void finish(final StringBuilder sb) {
        if (!TextUtils.isEmpty(finalSuffix)) {
            sb.append(finalSuffix);
        }
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {

        // Puts a heart after each character with trailingSpace off. Input ab becomes a, heart, b,
        // heart; the base class then deletes the last character, leaving a, heart, b.
        register(map, TextStyle.love, new DecoratedStyle().setSuffix(HEART).setTrailingSpace(false));
        register(map, TextStyle.blackBracket, new DecoratedStyle().setPrefix(BLACK_BRACKET_OPEN).setSuffix(BLACK_BRACKET_CLOSE));
        register(map, TextStyle.whiteBracket, new DecoratedStyle().setPrefix(WHITE_BRACKET_OPEN).setSuffix(WHITE_BRACKET_CLOSE));

        // Each combining mark is a suffix, so it lands right after its character and draws on it.
        register(map, TextStyle.strikethrough, new DecoratedStyle().setSuffix(STRIKE_COMBINING));
        register(map, TextStyle.tildeStrikethrough, new DecoratedStyle().setSuffix(TILDE_STRIKE_COMBINING));
        register(map, TextStyle.slash, new DecoratedStyle().setSuffix(SLASH_COMBINING));
        register(map, TextStyle.underline, new DecoratedStyle().setSuffix(UNDERLINE_COMBINING));
        register(map, TextStyle.doubleUnderline, new DecoratedStyle().setSuffix(DOUBLE_UNDERLINE_COMBINING));
        register(map, TextStyle.stinky, new DecoratedStyle().setSuffix(STINKY_COMBINING));

        register(map, TextStyle.bridgeAbove, new DecoratedStyle().setSuffix(BRIDGE_ABOVE));
        register(map, TextStyle.bridgeBellow, new DecoratedStyle().setSuffix(BRIDGE_BELOW));
        register(map, TextStyle.asteriskBellow, new DecoratedStyle().setSuffix(ASTERISK_BELOW));
        register(map, TextStyle.plusSignBellow, new DecoratedStyle().setSuffix(PLUS_SIGN_BELOW));
        register(map, TextStyle.xAboveBellow, new DecoratedStyle().setSuffix(X_ABOVE_BELOW));
        register(map, TextStyle.arrowBellow, new DecoratedStyle().setSuffix(ARROW_BELOW));


        // Puts the symbol before every character and once more at the end: input ab becomes
        // symbol, a, symbol, b, symbol. finish runs after the trimming step, so the final suffix
        // is kept.
        register(map, TextStyle.fancyStyle48, new DecoratedStyle().setPrefix(WAVE_SYMBOL).setFinalSuffix(WAVE_SYMBOL));
        register(map, TextStyle.fancyStyle49, new DecoratedStyle().setPrefix(SHADE_BLOCK).setFinalSuffix(SHADE_BLOCK));
        // Encloses each character between the underlined opening bracket and a plain closing
        // bracket.
        register(map, TextStyle.fancyStyle50, new DecoratedStyle().setPrefix(BRACKET_UNDERLINE_OPEN).setSuffix(BRACKET_CLOSE));
    }

}
