/*
 * Converts text one char at a time through a replacement map, loaded lazily from the asset
 * folder/file.json. Subclasses override hooks to place spaces and characters, finish the output
 * and decide when the cache may be reused. convert remembers its last input and output and returns
 * the stored output for a repeated input. register binds an instance to a style by setting file to
 * the style name.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将字符转换为特殊字样式的基础类
 */
public abstract class FancyStyleBase {

    protected Map<String, String> replacements;

    /**
     * When false, convert deletes the last character of the output, whatever it is, before finish
     * runs.
     */
    protected boolean trailingSpace = true;

    public FancyStyleBase setTrailingSpace(boolean add) {
        this.trailingSpace = add;
        return this;
    }

    protected String folder;

    protected String file;

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setFile(String file) {
        this.file = file;
    }

    protected Map<String, String> loadReplacements(Context context) {
        return JsonHelper.getInstance().parseObject(FileUtils.readAssetText(context, String.format("%s/%s.json", folder, file)), Map.class);
    }

    protected List<String> loadSymbols(final Context context) {
        return FileUtils.readAssetLines(context, String.format("%s/%s.json", folder, file));
    }

    /**
     * Loads the map on first call using the application context. A subclass that sets replacements
     * beforehand skips the asset.
     */
    public Map<String, String> getReplacements() {
        if (replacements == null) {
            replacements = loadReplacements(SmileApp.instance2);
        }

        return replacements;
    }

    private List<String> list;

    public List<String> getSymbols() {

        if (list == null) {
            list = loadSymbols(SmileApp.instance2);
        }
        return list;
    }

    protected static final char SPACE = ' ';

    protected String lastInput, lastOutput;

    public CharSequence convert(final String input) {

        // Null or empty input is returned as is, without touching the cache.
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        if (TextUtils.equals(lastInput, input) && !TextUtils.isEmpty(lastOutput) && canReuseCache(input)) {
            return lastOutput;
        }

        final StringBuilder sb = new StringBuilder();
        // Iterates over UTF-16 chars, so a character outside the Basic Multilingual Plane is
        // looked up as two separate halves.
        for (int index = 0; index < input.length(); index++) {
            char c = input.charAt(index);

            // Spaces bypass both the map and appendChar.
            if (SPACE == c) {
                appendSpace(sb, index);
                continue;
            }

            String key = String.valueOf(c);
            String value = getReplacements().get(key);
            // A char missing from the map is kept unchanged.
            if (value == null) {
                value = String.valueOf(c);
            }

            appendChar(sb, value);
        }

        int length = sb.length();
        if (!trailingSpace && length > 0) {
            sb.deleteCharAt(length - 1);
        }
        finish(sb);

        lastInput = input;
        lastOutput = sb.toString();

        return lastOutput;
    }

    protected void finish(final StringBuilder sb) {

    }

    protected boolean canReuseCache(String key) {
        return true;
    }

    protected void appendSpace(final StringBuilder sb, final int index) {
        sb.append(" ");
    }

    protected void appendChar(final StringBuilder sb, final String value) {
        sb.append(value);
    }

    public static void register(HashMap<TextStyle, FancyStyleBase> map, TextStyle style, FancyStyleBase styleBase) {
        styleBase.setFile(style.name());
        map.put(style, styleBase);
    }
}
