package com.valvaza.textsmileypro;

public class SplashPresenter extends TitledView<SplashHost> {

}
