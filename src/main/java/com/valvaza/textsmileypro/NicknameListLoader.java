package com.valvaza.textsmileypro;

public class NicknameListLoader extends PagedPresenter<SymbolListView, ItemData> {

}
