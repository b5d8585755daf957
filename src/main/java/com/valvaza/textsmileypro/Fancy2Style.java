/*
 * Maps characters through JSON tables in the FancyTextData2 asset folder, one file per style. It
 * registers the twenty numbered styles fancyStyle1 to fancyStyle20 that use these tables.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

public class Fancy2Style extends DefaultFancyStyle {

    {
        // Runs after DefaultFancyStyle's initializer, so this folder replaces the inherited one
        // for these instances.
        folder = "FancyTextData2";
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        // Each style gets its own instance, because register sets that instance's file to the
        // style name and each instance caches its own map and last output.
        register(map, TextStyle.fancyStyle1, new Fancy2Style());
        register(map, TextStyle.fancyStyle2, new Fancy2Style());
        register(map, TextStyle.fancyStyle3, new Fancy2Style());
        register(map, TextStyle.fancyStyle4, new Fancy2Style());
        register(map, TextStyle.fancyStyle5, new Fancy2Style());
        register(map, TextStyle.fancyStyle6, new Fancy2Style());
        register(map, TextStyle.fancyStyle7, new Fancy2Style());
        register(map, TextStyle.fancyStyle8, new Fancy2Style());
        register(map, TextStyle.fancyStyle9, new Fancy2Style());
        register(map, TextStyle.fancyStyle10, new Fancy2Style());
        register(map, TextStyle.fancyStyle11, new Fancy2Style());
        register(map, TextStyle.fancyStyle12, new Fancy2Style());
        register(map, TextStyle.fancyStyle13, new Fancy2Style());
        register(map, TextStyle.fancyStyle14, new Fancy2Style());
        register(map, TextStyle.fancyStyle15, new Fancy2Style());
        register(map, TextStyle.fancyStyle16, new Fancy2Style());
        register(map, TextStyle.fancyStyle17, new Fancy2Style());
        register(map, TextStyle.fancyStyle18, new Fancy2Style());
        register(map, TextStyle.fancyStyle19, new Fancy2Style());
        register(map, TextStyle.fancyStyle20, new Fancy2Style());
    }
}
