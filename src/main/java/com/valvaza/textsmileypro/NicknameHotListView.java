package com.valvaza.textsmileypro;

public interface NicknameHotListView extends ListPageHost<String> {
}
