/*
 * Keeps each character as typed and appends the same fixed mark after every non-space character.
 * The map is set empty, so no asset is read.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

/*隐形*/
public class InvisibleInkStyle extends DefaultFancyStyle {

    public InvisibleInkStyle() {
        replacements = new HashMap<>();
    }

    private static final String KEY = "\u0489";

    @Override
    protected void appendChar(final StringBuilder sb, final String value) {
        super.appendChar(sb, value);
        sb.append(KEY);
    }
}
