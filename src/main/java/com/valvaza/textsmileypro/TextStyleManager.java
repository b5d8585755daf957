package com.valvaza.textsmileypro;

import android.app.Application;

import java.util.HashMap;

public class TextStyleManager {
    private static final TextStyleManager instance = new TextStyleManager();
    private Application application;
    private HashMap<TextStyle, FancyStyleBase> styles;

    public static TextStyleManager getInstance() {
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public CharSequence applyStyle(TextStyle style, String text) {
        if (styles == null) {
            styles = new HashMap<>();
            DefaultFancyStyle.registerAll(styles);
            Fancy2Style.registerAll(styles);
            Fancy3Style.registerAll(styles);
            Fancy4Style.registerAll(styles);
            Fancy5Style.registerAll(styles);
            DecoratedStyle.registerAll(styles);
            DiacriticStyle.registerAll(styles);
        }
        FancyStyleBase styleBase = styles.get(style);
        return styleBase == null ? text : styleBase.convert(text);
    }
}
