/*
 * Maps characters through per-style JSON tables in the FancyTextData asset folder and registers
 * every style that uses them. register sets each instance's file to the style name, so bubble
 * reads FancyTextData/bubble.json on its first conversion.
 */
package com.valvaza.textsmileypro;

import java.util.HashMap;

public class DefaultFancyStyle extends FancyStyleBase {

    {
        // This instance initializer also runs for every subclass. Subclasses then replace the
        // folder in their own initializer or constructor.
        folder = "FancyTextData";
    }

    public static void registerAll(HashMap<TextStyle, FancyStyleBase> map) {
        // upsideDown and invisibleInk use subclasses that keep this folder but change where
        // characters go or add a mark. invisibleInk's empty map means it reads no asset.
        register(map, TextStyle.upsideDown, new UpsideDownStyle());
        register(map, TextStyle.bubble, new DefaultFancyStyle());
        register(map, TextStyle.smallCaps, new DefaultFancyStyle());
        register(map, TextStyle.currency, new DefaultFancyStyle());
        register(map, TextStyle.doubleStruck, new DefaultFancyStyle());
        register(map, TextStyle.antrophobia, new DefaultFancyStyle());
        register(map, TextStyle.fraktur, new DefaultFancyStyle());
        register(map, TextStyle.invisibleInk, new InvisibleInkStyle());
        register(map, TextStyle.boldFraktur, new DefaultFancyStyle());
        register(map, TextStyle.fantasy, new DefaultFancyStyle());
        register(map, TextStyle.paranormal, new DefaultFancyStyle());
        register(map, TextStyle.blackBubble, new DefaultFancyStyle());
        register(map, TextStyle.boldScript, new DefaultFancyStyle());
        register(map, TextStyle.handWriting1, new DefaultFancyStyle());
        register(map, TextStyle.handWriting2, new DefaultFancyStyle());
        register(map, TextStyle.symbols, new DefaultFancyStyle());
        register(map, TextStyle.rusify, new DefaultFancyStyle());
        register(map, TextStyle.bold, new DefaultFancyStyle());
        register(map, TextStyle.italic, new DefaultFancyStyle());
        register(map, TextStyle.boldItalic, new DefaultFancyStyle());
        register(map, TextStyle.monospace, new DefaultFancyStyle());
    }
}
