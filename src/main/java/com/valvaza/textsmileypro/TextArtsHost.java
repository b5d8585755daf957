package com.valvaza.textsmileypro;

public interface TextArtsHost extends PageChangeHost {
}
