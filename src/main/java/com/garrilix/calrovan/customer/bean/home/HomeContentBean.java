/*
 * Nests content in two levels: a HomeContentBean holds a list of named categories, and each
 * category holds a list of items with id, cover, h5Url, title and link strings. Only the item type
 * is Parcelable; the category and outer types cannot go into a Parcel as they stand.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeContentBean {

    public List<HomeContentCateInfo> homeContentCateList;

    public List<HomeContentCateInfo> getHomeContentCateList() {
        return homeContentCateList;
    }

    public void setHomeContentCateList(List<HomeContentCateInfo> homeContentCateList) {
        this.homeContentCateList = homeContentCateList;
    }

    /**
     * Holds a category name and its items; it is not Parcelable, so only the items themselves can
     * be written to a Parcel.
     */
    public static class HomeContentCateInfo {

        public List<HomeContentCateInfoItem> homeContentVos;
        public String name;

        public List<HomeContentCateInfoItem> getHomeContentVos() {
            return homeContentVos;
        }

        public String getName() {
            return name;
        }

        public void setHomeContentVos(List<HomeContentCateInfoItem> homeContentVos) {
            this.homeContentVos = homeContentVos;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Declares only the Parcel constructor, so Java supplies no no-arg constructor and new
     * HomeContentCateInfoItem() does not compile.
     */
    public static class HomeContentCateInfoItem implements Parcelable {
        /**
         * Reads id, cover, h5Url, link and title in the order writeToParcel writes them.
         */
        public HomeContentCateInfoItem(Parcel in) {
            id = in.readString();
            cover = in.readString();
            h5Url = in.readString();
            link = in.readString();
            title = in.readString();
        }

        /**
         * Parcelable requires this public static final field named CREATOR; renaming or removing
         * it breaks unparceling of this type.
         */
        public static final Creator<HomeContentCateInfoItem> CREATOR = new Creator<HomeContentCateInfoItem>() {
            // Delegates to the Parcel constructor, which reads the five strings back.
            @Override
            public HomeContentCateInfoItem createFromParcel(Parcel in) {
                return new HomeContentCateInfoItem(in);
            }

            // Returns an array of the requested size filled with nulls.
            @Override
            public HomeContentCateInfoItem[] newArray(int size) {
                return new HomeContentCateInfoItem[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        /**
         * Declared with title before link, while the Parcel order is link then title; only the
         * Parcel order has to stay in step.
         */
        public String id;
        public String cover;
        public String h5Url;
        public String title;
        public String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Returns 0 because none of the five fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only these five strings are written. Keep this order matching the Parcel constructor, or
         * every later field reads the wrong value.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(cover);
            parcel.writeString(h5Url);
            parcel.writeString(link);
            parcel.writeString(title);
        }
    }
}
