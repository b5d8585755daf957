/*
 * Maps characters through JSON tables in the FancyTextData3 asset folder and registers the
 * thirteen named styles that read from it, such as sorcerer and magic.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

public class Fancy3Style extends DefaultFancyStyle {

    {
        folder = "FancyTextData3";
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        // A file name is the style name, so knight reads FancyTextData3/knight.json.
        register(map, TextStyle.sorcerer, new Fancy3Style());
        register(map, TextStyle.special, new Fancy3Style());
        register(map, TextStyle.blurry, new Fancy3Style());
        register(map, TextStyle.dirty, new Fancy3Style());
        register(map, TextStyle.knight, new Fancy3Style());
        register(map, TextStyle.emojiText, new Fancy3Style());
        register(map, TextStyle.h4k3r, new Fancy3Style());
        register(map, TextStyle.fairy, new Fancy3Style());
        register(map, TextStyle.square, new Fancy3Style());
        register(map, TextStyle.thin, new Fancy3Style());
        register(map, TextStyle.tiny, new Fancy3Style());
        register(map, TextStyle.blackSquare, new Fancy3Style());
        register(map, TextStyle.magic, new Fancy3Style());
    }
}
