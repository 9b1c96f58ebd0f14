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
     * One content item: its cover image, title, web page and whether the user likes it.
     */
    public static class ListBean {

        public int id;
        public String title;
        public String cover;
        public String h5Url;
        public boolean like;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getH5Url() {
            return h5Url;
        }

        public boolean isLike() {
            return like;
        }
    }
}
