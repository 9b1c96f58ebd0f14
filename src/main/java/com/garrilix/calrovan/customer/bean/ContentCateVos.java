package com.garrilix.calrovan.customer.bean;

/**
 * A sub-category of a content category, with a page of its items.
 */
public class ContentCateVos {

    public int id;
    public String name;
    public ContentLikeCollectPageInfo contentLikeCollectPageInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ContentLikeCollectPageInfo getContentLikeCollectPageInfo() {
        return contentLikeCollectPageInfo;
    }
}
