package com.valvaza.textsmileypro;

public class DetailPage extends PagerView<TextArtsHost> {

}
