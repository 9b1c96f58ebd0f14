package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * One page of content items ({list,...} in the content service's paging style).
 */
public class ContentLikeCollectPageInfo {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One content item: its cover image and title.
     */
    public static class ListBean {

        public int id;
        public String title;
        public String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
