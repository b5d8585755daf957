package com.valvaza.textsmileypro;

public interface FancyTextListView extends ListPageHost<ItemData>, LabelProvider {
}
