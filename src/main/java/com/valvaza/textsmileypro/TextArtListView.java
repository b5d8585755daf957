package com.valvaza.textsmileypro;

public interface TextArtListView extends ListPageHost<TextArtItem> {
}
