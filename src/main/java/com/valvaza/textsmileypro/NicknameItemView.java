package com.valvaza.textsmileypro;

public interface NicknameItemView extends ListPageHost<NicknameItem> {
}
