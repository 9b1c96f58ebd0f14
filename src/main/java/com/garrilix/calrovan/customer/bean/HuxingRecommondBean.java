package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * Content recommended for the user's house layouts: a title and one page of items.
 */
public class HuxingRecommondBean {

    public String cateTitle;
    public ContentLikeCollectPageInfo contentLikeCollectPageInfo;

    public String getCateTitle() {
        return cateTitle;
    }

    public ContentLikeCollectPageInfo getContentLikeCollectPageInfo() {
        return contentLikeCollectPageInfo;
    }

    public static class ContentLikeCollectPageInfo {

        public List<HuxingListBean> list;

        public List<HuxingListBean> getList() {
            return list;
        }
    }
}
