/*
 * Maps characters through JSON tables in the FancyTextData5 asset folder and registers the fifteen
 * styles fancyStyle33 to fancyStyle47, each with its own instance.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

public class Fancy5Style extends DefaultFancyStyle {

    {
        // Runs after DefaultFancyStyle's initializer, so this folder is the one these instances
        // use.
        folder = "FancyTextData5";
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        // fancyStyle33 reads FancyTextData5/fancyStyle33.json on its first conversion.
        register(map, TextStyle.fancyStyle33, new Fancy5Style());
        register(map, TextStyle.fancyStyle34, new Fancy5Style());
        register(map, TextStyle.fancyStyle35, new Fancy5Style());
        register(map, TextStyle.fancyStyle36, new Fancy5Style());
        register(map, TextStyle.fancyStyle37, new Fancy5Style());
        register(map, TextStyle.fancyStyle38, new Fancy5Style());
        register(map, TextStyle.fancyStyle39, new Fancy5Style());
        register(map, TextStyle.fancyStyle40, new Fancy5Style());
        register(map, TextStyle.fancyStyle41, new Fancy5Style());
        register(map, TextStyle.fancyStyle42, new Fancy5Style());
        register(map, TextStyle.fancyStyle43, new Fancy5Style());
        register(map, TextStyle.fancyStyle44, new Fancy5Style());
        register(map, TextStyle.fancyStyle45, new Fancy5Style());
        register(map, TextStyle.fancyStyle46, new Fancy5Style());
        register(map, TextStyle.fancyStyle47, new Fancy5Style());
    }
}
