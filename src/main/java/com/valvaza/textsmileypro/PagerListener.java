package com.valvaza.textsmileypro;

public interface PagerListener {
}
