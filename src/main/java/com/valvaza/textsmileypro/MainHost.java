package com.valvaza.textsmileypro;

public interface MainHost extends PageChangeHost {
}
