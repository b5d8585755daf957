package com.valvaza.textsmileypro;

public class DefaultItem extends AppInfo {

    public DefaultItem() {
    }

}
