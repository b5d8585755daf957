package com.valvaza.textsmileypro;

public class AppInfo {
}
