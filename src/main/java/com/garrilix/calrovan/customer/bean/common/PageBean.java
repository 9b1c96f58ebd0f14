package com.garrilix.calrovan.customer.bean.common;

import java.util.List;

/**
 * One page of rows in data.
 */
public class PageBean<T> {

    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
