package com.valvaza.textsmileypro;

public class ItemPageList extends TitledView<SplashHost> {

}
