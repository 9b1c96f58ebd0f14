package com.garrilix.calrovan.customer.bean.home;

/**
 * A notice of the home page's notice flipper.
 */
public class NoticeBean {

    public String title;

    public String getTitle() {
        return title;
    }
}
