/*
 * Carries a list of ParkLocationInfo entries with two paging fields, before and hasMore; the entry
 * type is Parcelable and the outer holder is not. An entry writes its boolean as one byte followed
 * by three strings. The Parcel constructor, reached through CREATOR, reads the same four values in
 * that order, so any change to one side must be mirrored on the other.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParkLocationBean {

    public String before;

    public boolean hasMore;

    /**
     * Null until it is set; getData returns this same reference.
     */
    public List<ParkLocationInfo> data;

    public String getBefore() {
        return before;
    }

    public List<ParkLocationInfo> getData() {
        return data;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setData(List<ParkLocationInfo> data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public static class ParkLocationInfo implements Parcelable {

        /**
         * A plain boolean, false until set. It is read through getAvailable rather than the usual
         * isAvailable name.
         */
        public boolean available;
        public String availableTime;
        public String id;
        public String parkingName;

        public ParkLocationInfo() {

        }

        public ParkLocationInfo(Parcel in) {
            // Booleans travel as a byte: true is written as 1 and read back as 1 != 0, which is
            // true. Any non-zero byte would also read as true.
            available = in.readByte() != 0;
            availableTime = in.readString();
            id = in.readString();
            parkingName = in.readString();
        }

        /**
         * Must stay public, static and named CREATOR for the framework to find it.
         */
        public final static Creator<ParkLocationInfo> CREATOR = new Creator<ParkLocationInfo>() {
            @Override
            public ParkLocationInfo createFromParcel(Parcel in) {
                return new ParkLocationInfo(in);
            }

            @Override
            public ParkLocationInfo[] newArray(int size) {
                return new ParkLocationInfo[size];
            }
        };

        public boolean getAvailable() {
            return available;
        }

        public String getAvailableTime() {
            return availableTime;
        }

        public String getId() {
            return id;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setAvailableTime(String availableTime) {
            this.availableTime = availableTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay the first write so it lines up with the readByte at the start of the
            // constructor.
            dest.writeByte((byte) (available ? 1 : 0));
            dest.writeString(availableTime);
            dest.writeString(id);
            dest.writeString(parkingName);
        }
    }
}
