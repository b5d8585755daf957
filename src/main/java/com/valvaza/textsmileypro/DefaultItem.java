/*
 * Request bean with no fields of its own beyond BaseRequestBean.
 */
package com.valvaza.textsmileypro;

public class DefaultItem extends BaseRequestBean {

    public DefaultItem() {
    }

}
