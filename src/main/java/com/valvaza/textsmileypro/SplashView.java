package com.valvaza.textsmileypro;

public class SplashView extends TitledView<SplashHost> {

}
