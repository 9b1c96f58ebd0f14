package com.garrilix.calrovan.customer.bean;

/**
 * An image path sent in a request body as {"path": ...}.
 */
public class PathBean {

    public String path;

    public PathBean(String path) {
        this.path = path;
    }
}
