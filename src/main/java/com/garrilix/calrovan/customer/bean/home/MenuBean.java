/*
 * Holds a menu entry with a title, an id, a url, two icon strings and a usable flag, and lets it
 * travel through an Android Parcel. The flag and the five strings are written and read in one
 * shared order.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuBean implements Parcelable {

    public boolean usable;
    public String title;
    /**
     * A second icon string stored beside icon; this class never chooses between the two based on
     * usable.
     */
    public String iconForbid;
    public String icon;
    public String id;
    public String url;

    public String getIcon() {
        return icon;
    }

    public String getIconForbid() {
        return iconForbid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconForbid(String iconForbid) {
        this.iconForbid = iconForbid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public MenuBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as a single byte, 1 for true and 0 for false. The constructor maps any
        // nonzero byte back to true, so true is written as 1 and reads back as true.
        dest.writeByte(this.usable ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.iconForbid);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.url);
    }

    public MenuBean(Parcel in) {
        this.usable = in.readByte() != 0;
        this.title = in.readString();
        this.iconForbid = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.url = in.readString();
    }

    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel source) {
            return new MenuBean(source);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };
}
