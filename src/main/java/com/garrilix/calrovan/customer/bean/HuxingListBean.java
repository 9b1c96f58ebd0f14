/*
 * Holds one house-layout content item. Every field is public and has no setter, so values are
 * written straight into the fields. Each getter returns its field unchanged, which leaves an unset
 * String null and an unset int at 0.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * One house-layout content item. An empty squareCost shows as "面议".
 */
public class HuxingListBean {

    public int id;
    public String title;
    public String summary;
    public String cover;
    public int initThumb;
    public String link;
    public String avatar;
    public String nickName;
    public String operUser;
    public int likeCount;
    /**
     * This is a String here, while SearchBean.ListBean keeps squareCost as an int, so an absent
     * cost here is null or empty rather than 0.
     */
    public String squareCost;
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

    public String getCover() {
        return cover;
    }

    public int getInitThumb() {
        return initThumb;
    }

    public String getLink() {
        return link;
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

    public String getSquareCost() {
        return squareCost;
    }

    public boolean isLike() {
        return like;
    }
}
