/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvaza.textsmileypro;

public class BaseRequestBean {
}
