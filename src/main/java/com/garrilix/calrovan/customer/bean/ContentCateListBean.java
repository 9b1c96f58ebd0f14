package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * One content category of the life home page: its sub-categories and a page of its items.
 */
public class ContentCateListBean {

    public int id;
    public String name;
    public List<ContentCateVos> contentCateVos;
    public ContentLikeCollectPageInfo contentLikeCollectPageInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ContentCateVos> getContentCateVos() {
        return contentCateVos;
    }

    public ContentLikeCollectPageInfo getContentLikeCollectPageInfo() {
        return contentLikeCollectPageInfo;
    }
}
