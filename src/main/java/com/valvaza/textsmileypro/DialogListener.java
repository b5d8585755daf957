package com.valvaza.textsmileypro;

public interface DialogListener extends PageHost {
}
