package com.garrilix.calrovan.customer.bean;

/**
 * One label/value row of a detail list, with an optional icon resource (0 for none).
 */
public class KeyValueBean {

    public String key;
    public String value;
    public int iconRes;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueBean(String key, String value, int iconRes) {
        this.key = key;
        this.value = value;
        this.iconRes = iconRes;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }
}
