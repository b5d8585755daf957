package com.valvaza.textsmileypro;

public interface NicknameListView extends ListPageHost<String> {
}
