package com.valvaza.textsmileypro;

public interface ImageCallback {
    void onResult(String path);
}
