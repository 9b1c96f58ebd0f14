package com.garrilix.calrovan.customer.bean.show;

/**
 * One text of the picker.
 */
public class InfoBean {

    public String info;

    public String getInfo() {
        return info;
    }
}
