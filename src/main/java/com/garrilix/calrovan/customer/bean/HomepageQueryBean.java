package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * The life home page: carousel image URLs and the content categories (the page reads
 * indexes 0 to 3).
 */
public class HomepageQueryBean {

    public List<String> carousels;
    public List<ContentCateListBean> contentCateList;

    public List<String> getCarousels() {
        return carousels;
    }

    public List<ContentCateListBean> getContentCateList() {
        return contentCateList;
    }
}
