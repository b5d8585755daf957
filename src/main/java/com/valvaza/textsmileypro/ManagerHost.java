package com.valvaza.textsmileypro;

public interface ManagerHost extends PageHost {
}
