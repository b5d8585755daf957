package com.valvaza.textsmileypro;

public interface ShareListener extends PageHost {
}
