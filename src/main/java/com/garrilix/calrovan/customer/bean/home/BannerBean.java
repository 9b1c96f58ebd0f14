/*
 * Holds a banner's image URL and link. Unlike most beans here it has setters, so a banner can be
 * built in code as well as filled directly.
 */
package com.garrilix.calrovan.customer.bean.home;

/**
 * A banner image and the link it opens.
 */
public class BannerBean {

    public String imageUrl;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
