package com.valvaza.textsmileypro;

public interface LabelProvider {

    String getLabelText();
}
