/*
 * Inserts each mapped character and each space at the start of the output, so the text comes out
 * reversed.
 */
package com.valvaza.textsmileypro;

/**
 * 倒置文字样式
 */
public class UpsideDownStyle extends DefaultFancyStyle {

    @Override
    protected void appendSpace(final StringBuilder sb, final int index) {
        sb.insert(0, SPACE);
    }

    @Override
    protected void appendChar(final StringBuilder sb, final String value) {
        sb.insert(0, value);
    }
}
