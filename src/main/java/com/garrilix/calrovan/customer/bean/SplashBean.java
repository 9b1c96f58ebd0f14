package com.garrilix.calrovan.customer.bean;

/**
 * An advertisement: its image and the link it opens.
 */
public class SplashBean {

    public String imageUrl;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
