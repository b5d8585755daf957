package com.valvaza.textsmileypro;

public class NicknameItem extends BaseItem {
    public static final int TYPE_TITLE = 1;
    public String content;

    public NicknameItem() {
    }

    public NicknameItem(String content) {
        this.content = content;
    }
}
