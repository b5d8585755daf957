package com.valvaza.textsmileypro;

public class ManagerView extends TitledView<ManagerHost> {

}
