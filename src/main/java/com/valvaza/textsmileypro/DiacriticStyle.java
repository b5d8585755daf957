/*
 * Stacks random diacritic marks on each character, drawing from three mark lists read once from
 * the diacritics asset folder. One shared instance serves the zalgo style. The level sets how many
 * marks each character gets, and the cached output is reused only while the level matches the last
 * conversion.
 */
package com.valvaza.textsmileypro;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 叠加随机变音符号的文字样式 (zalgo)
 */
public class DiacriticStyle extends DefaultFancyStyle {

    private Random random = new Random();
    private int level = 0;

    private static final int COUNT = 25;

    private static volatile DiacriticStyle instance;

    public static final DiacriticStyle getInstance() {
        if (instance == null) {
            synchronized (DiacriticStyle.class) {
                if (instance == null) {
                    instance = new DiacriticStyle();
                }
            }
        }
        return instance;
    }

    private Context mContext;

    private List<String> topMarks;
    private List<String> middleMarks;
    private List<String> bottomMarks;

    /**
     * Runs after DefaultFancyStyle's initializer, so the diacritics folder wins. The empty
     * replacement map keeps characters unchanged and stops the zalgo file from being read. The
     * starting level is random, from 0 to 24.
     */
    private DiacriticStyle() {
        mContext = SmileApp.instance2;
        folder = "diacritics";
        replacements = new HashMap<>();
        level = random.nextInt(COUNT);

        topMarks = JsonHelper.getInstance().parseArray(FileUtils.readAssetText(mContext, String.format("%s/%s.json", folder, "diacriticsTop")), String.class);
        middleMarks = JsonHelper.getInstance().parseArray(FileUtils.readAssetText(mContext, String.format("%s/%s.json", folder, "diacriticsMiddle")), String.class);
        bottomMarks = JsonHelper.getInstance().parseArray(FileUtils.readAssetText(mContext, String.format("%s/%s.json", folder, "diacriticsBottom")), String.class);
    }

    private int lastLevel = 0;

    public void setLevel(int level) {
        this.level = level;
        AppLog.log("checkFancy", lastLevel, this.level);
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * Reuse needs the same input and an unchanged level. When both hold, the earlier random marks
     * are returned again.
     */
    @Override
    protected boolean canReuseCache(String key) {
        AppLog.log("checkFancy", lastLevel, level);
        return lastLevel == level;
    }

    @Override
    protected void finish(StringBuilder sb) {
        lastLevel = level;
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        register(map, TextStyle.zalgo, getInstance());
    }

    List<String> shuffleBuffer = new ArrayList<>();

    @Override
    protected void appendChar(final StringBuilder sb, final String value) {
        sb.append(value);

        appendShuffled(sb, middleMarks, 1);
        appendShuffled(sb, topMarks, level / 2);
        appendShuffled(sb, bottomMarks, level / 2);
    }

    /**
     * Picks count distinct marks by removing a random entry from a copy of the list each time, so
     * no mark repeats within one call. count must not exceed the list size.
     */
    private void appendShuffled(final StringBuilder sb, final List<String> list, int count) {
        shuffleBuffer.clear();
        shuffleBuffer.addAll(list);
        int length = shuffleBuffer.size();
        for (int i = count; i > 0; i--) {
            sb.append(shuffleBuffer.remove(random.nextInt(length)));
            length -= 1;
        }

    }
}
