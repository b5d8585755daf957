package com.valvaza.textsmileypro;

public interface SplashHost extends PageHost {
}
