package com.garrilix.calrovan.customer.bean.common;

import com.garrilix.calrovan.customer.bean.show.NoticeBean;

import java.util.List;

/**
 * One page of notices fetched by the before cursor: before is the cursor of the next page,
 * hasMore whether there is one.
 */
public class PageBefore {

    public String before;
    public boolean hasMore;
    public List<NoticeBean> data;

    public String getBefore() {
        return before;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<NoticeBean> getData() {
        return data;
    }
}
