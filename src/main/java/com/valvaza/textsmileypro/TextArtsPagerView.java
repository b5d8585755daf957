package com.valvaza.textsmileypro;

public class TextArtsPagerView extends PagerView<TextArtsHost> {

}
