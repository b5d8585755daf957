package com.valvaza.textsmileypro;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
