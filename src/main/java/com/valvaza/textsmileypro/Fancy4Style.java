/*
 * Maps characters through JSON tables in the FancyTextData4 asset folder and registers the twelve
 * styles fancyStyle21 to fancyStyle32, each with its own instance.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

public class Fancy4Style extends DefaultFancyStyle {

    {
        // Replaces DefaultFancyStyle's folder, because a subclass initializer runs after its
        // superclass's.
        folder = "FancyTextData4";
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        register(map, TextStyle.fancyStyle21, new Fancy4Style());
        register(map, TextStyle.fancyStyle22, new Fancy4Style());
        register(map, TextStyle.fancyStyle23, new Fancy4Style());
        register(map, TextStyle.fancyStyle24, new Fancy4Style());
        register(map, TextStyle.fancyStyle25, new Fancy4Style());
        register(map, TextStyle.fancyStyle26, new Fancy4Style());
        register(map, TextStyle.fancyStyle27, new Fancy4Style());
        register(map, TextStyle.fancyStyle28, new Fancy4Style());
        register(map, TextStyle.fancyStyle29, new Fancy4Style());
        register(map, TextStyle.fancyStyle30, new Fancy4Style());
        register(map, TextStyle.fancyStyle31, new Fancy4Style());
        register(map, TextStyle.fancyStyle32, new Fancy4Style());
    }
}
