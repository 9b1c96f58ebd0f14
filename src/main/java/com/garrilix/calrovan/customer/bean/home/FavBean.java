/*
 * Holds an image URL, a list of Content entries (id, cover, title) and a list of Commodity entries
 * (product id, name, lead text, price), plus a separate productListCount. Both nested types are
 * static, so they can be built without a FavBean.
 */
package com.garrilix.calrovan.customer.bean.home;

import java.util.List;

public class FavBean {

    public String imageUrl;
    /**
     * Set on its own; nothing here keeps it equal to productList.size(), so the two may differ.
     */
    public int productListCount;
    public List<Content> content;
    public List<Commodity> productList;

    public List<Content> getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Commodity> getProductList() {
        return productList;
    }

    public int getProductListCount() {
        return productListCount;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductList(List<Commodity> productList) {
        this.productList = productList;
    }

    public void setProductListCount(int productListCount) {
        this.productListCount = productListCount;
    }

    public static class Content {
        public String cover;
        public int id;
        public String title;

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Commodity {
        /**
         * Price is a double, so values such as 0.1 are binary approximations and display needs
         * explicit rounding.
         */
        public double mallMobilePrice;
        /**
         * productId is a String while Content.id is an int, so the two ids are not
         * interchangeable.
         */
        public String productId;
        public String productLeadLittle;
        public String productName;

        public double getMallMobilePrice() {
            return mallMobilePrice;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductLeadLittle() {
            return productLeadLittle;
        }

        public String getProductName() {
            return productName;
        }

        public void setMallMobilePrice(double mallMobilePrice) {
            this.mallMobilePrice = mallMobilePrice;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductLeadLittle(String productLeadLittle) {
            this.productLeadLittle = productLeadLittle;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
