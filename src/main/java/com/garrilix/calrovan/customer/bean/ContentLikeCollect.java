/*
 * Holds a merchant's like and collect counts and a like flag; sort is a boxed Integer, so it can
 * be null, unlike the int counts.
 */
package com.garrilix.calrovan.customer.bean;

public class ContentLikeCollect {

    public String merchantName;
    public String merchantId;
    public String avatar;
    public String nickName;
    public String userMobile;
    public Integer sort;
    public int likeCount;
    public int collectCount;
    public boolean like;

}
