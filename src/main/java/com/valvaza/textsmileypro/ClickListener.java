package com.valvaza.textsmileypro;

public interface ClickListener extends PageChangeHost {
}
