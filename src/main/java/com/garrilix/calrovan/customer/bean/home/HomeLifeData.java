/*
 * Holds a list of entries, each made of six strings: an id, a title, a description, two image
 * strings and a leader name. Each entry can be written to an Android Parcel and rebuilt from one,
 * so it can be passed between components. The outer holder is not Parcelable itself; only the
 * entries inside the list are.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeLifeData {

    /**
     * The list is public, and getData returns this same reference, so a change made through either
     * path affects the one list; it stays null until something assigns it.
     */
    public List<HomeLifeInfo> data;

    public List<HomeLifeInfo> getData() {
        return data;
    }

    public void setData(List<HomeLifeInfo> data) {
        this.data = data;
    }

    public static class HomeLifeInfo implements Parcelable {
        public String socialId;
        public String title;
        public String desc;
        public String leaderPic;
        public String leaderName;
        public String pic;

        public String getDesc() {
            return desc;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getLeaderPic() {
            return leaderPic;
        }

        public String getPic() {
            return pic;
        }

        public String getSocialId() {
            return socialId;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public void setLeaderPic(String leaderPic) {
            this.leaderPic = leaderPic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSocialId(String socialId) {
            this.socialId = socialId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order socialId, title, desc, leaderPic, leaderName, pic, which must
            // match the reads in the Parcel constructor; swapping two writes would load values
            // into the wrong fields without any error.
            dest.writeString(this.socialId);
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.leaderPic);
            dest.writeString(this.leaderName);
            dest.writeString(this.pic);
        }

        public HomeLifeInfo() {
        }

        public HomeLifeInfo(Parcel in) {
            this.socialId = in.readString();
            this.title = in.readString();
            this.desc = in.readString();
            this.leaderPic = in.readString();
            this.leaderName = in.readString();
            this.pic = in.readString();
        }

        /**
         * Android finds this static field by the name CREATOR when unparceling; newArray returns
         * an array of the given size whose slots are all null.
         */
        public static final Creator<HomeLifeInfo> CREATOR = new Creator<HomeLifeInfo>() {
            @Override
            public HomeLifeInfo createFromParcel(Parcel source) {
                return new HomeLifeInfo(source);
            }

            @Override
            public HomeLifeInfo[] newArray(int size) {
                return new HomeLifeInfo[size];
            }
        };
    }
}
