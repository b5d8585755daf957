package com.valvaza.textsmileypro;

public interface NicknameContract extends PageChangeHost {
}
