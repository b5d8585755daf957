package com.valvaza.textsmileypro;

public class ItemData extends BaseItem {

    public TextStyle data;

}
