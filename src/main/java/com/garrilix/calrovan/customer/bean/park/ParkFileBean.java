/*
 * Wraps a single file URL string and makes it Parcelable. writeToParcel writes fileUrl, and the
 * Parcel constructor, reached through CREATOR, reads it back; a null URL comes back as null.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkFileBean implements Parcelable {

    public String fileUrl;


    public ParkFileBean() {

    }

    public ParkFileBean(Parcel in) {
        fileUrl = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for the framework to find it; newArray returns an
     * array of nulls.
     */
    public final static Creator<ParkFileBean> CREATOR = new Creator<ParkFileBean>() {
        @Override
        public ParkFileBean createFromParcel(Parcel in) {
            return new ParkFileBean(in);
        }

        @Override
        public ParkFileBean[] newArray(int size) {
            return new ParkFileBean[size];
        }
    };

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the only field is a string, not a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUrl);
    }
}
