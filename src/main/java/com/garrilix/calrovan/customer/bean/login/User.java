/*
 * Holds the signed-in user's profile, session token, communities and coupons in public fields.
 * Getters return the stored references themselves, so changing a returned list changes this user's
 * list too.
 */
package com.garrilix.calrovan.customer.bean.login;

import java.util.List;

/**
 * The signed-in user as login answers it, kept in AppPrefs. sex: 1 male, 2 female. token
 * identifies the session to the server. password holds the md5 of the password entered.
 */
public class User {

    public String id;
    public String name;
    public String phone;
    public String username;
    public String avatar;
    /**
     * This is an Integer rather than an int, so an absent sex stays null, and unboxing it into an
     * int would throw NullPointerException.
     */
    public Integer sex;
    public String faceId;
    public String certificateNo;
    /**
     * getCommunities returns this list itself, not a copy.
     */
    public List<Community> communities;
    public List<CouponBean> couponList;
    /**
     * password has a setter but no getter.
     */
    public String password;
    /**
     * setToken replaces the session token in place on this object.
     */
    public String token;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getSex() {
        return sex;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public List<Community> getCommunities() {
        return communities;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public String getToken() {
        return token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
