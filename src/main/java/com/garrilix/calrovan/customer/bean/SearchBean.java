/*
 * Nests search results two levels deep: pageInfo holds a PageInfoBean, whose list holds ListBean
 * rows. Neither pageInfo nor list is set here, so a reader should check both for null before
 * iterating. Each row carries the fields of a post or a material in one type, and searchType tells
 * which kind it is.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * Results of the content search.
 */
public class SearchBean {

    public PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * One page of results.
     */
    public static class PageInfoBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    /**
     * One result. searchType 1 is a content post, other types are materials; a squareCost of 0
     * shows as "面议".
     */
    public static class ListBean {

        public int id;
        public String title;
        public String summary;
        public String image;
        public String avatar;
        public String nickName;
        public String operUser;
        public int likeCount;
        /**
         * Being an int, a missing cost also reads as 0, so it gets the same display as a zero
         * cost.
         */
        public int squareCost;
        /**
         * A missing searchType reads as 0, so by the rule above such a row counts as a material.
         */
        public int searchType;
        /**
         * Nothing here keeps this flag consistent with likeCount; the two are set independently.
         */
        public boolean like;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOperUser() {
            return operUser;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getSquareCost() {
            return squareCost;
        }

        public int getSearchType() {
            return searchType;
        }

        public boolean isLike() {
            return like;
        }
    }
}
