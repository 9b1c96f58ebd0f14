package com.garrilix.calrovan.customer.bean.shop;

/**
 * Whether the mall page is shown, and its image.
 */
public class MallPageBean {

    public boolean display;
    public String url;

    public boolean isDisplay() {
        return display;
    }

    public String getUrl() {
        return url;
    }
}
