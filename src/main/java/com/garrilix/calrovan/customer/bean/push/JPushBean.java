package com.garrilix.calrovan.customer.bean.push;

/**
 * The extras of a pushed message: the page it opens.
 */
public class JPushBean {

    public String url;

    public String getUrl() {
        return url;
    }
}
