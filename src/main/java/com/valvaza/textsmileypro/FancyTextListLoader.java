package com.valvaza.textsmileypro;

public class FancyTextListLoader extends PagedPresenter<FancyTextListView, ItemData> {

}
