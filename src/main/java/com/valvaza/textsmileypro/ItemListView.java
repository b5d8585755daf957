package com.valvaza.textsmileypro;

public class ItemListView extends TitledView<ManagerHost> {

}
