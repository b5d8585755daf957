package com.valvaza.textsmileypro;

public interface SymbolListView extends ListPageHost<ItemData>, LabelProvider {
}
