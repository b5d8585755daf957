/*
 * Nickname list entry holding one text; the empty constructor leaves content null.
 */
package com.valvaza.textsmileypro;

public class NicknameItem extends BaseInfo {
    public static final int TYPE_TITLE = 1;
    public String content;

    public NicknameItem() {
    }

    public NicknameItem(String content) {
        this.content = content;
    }
}
