/*
 * Describes one parking space entry with a shared flag and an availability window, carried as
 * public fields with getters and setters and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel mirror each other field for field, so both must change
 * together.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkShareBean implements Parcelable {

    public String expireTime;
    public String id;
    public String parkingAscription;
    public String parkingName;
    public boolean shared;
    public String availableTimeStart;
    public String availableTimeEnd;

    /**
     * Empty constructor for building an instance field by field through the setters; all strings
     * start null and shared starts false.
     */
    public ParkShareBean() {
    }

    /**
     * Order must match writeToParcel: four strings, the shared byte, then the two availability
     * strings.
     */
    public ParkShareBean(Parcel in) {
        expireTime = in.readString();
        id = in.readString();
        parkingAscription = in.readString();
        parkingName = in.readString();
        // The flag is stored as one byte; any nonzero value reads back as true.
        shared = in.readByte() != 0;
        availableTimeStart = in.readString();
        availableTimeEnd = in.readString();
    }

    /**
     * Android looks up this public static final field by name to recreate instances and arrays
     * from a Parcel.
     */
    public static final Creator<ParkShareBean> CREATOR = new Creator<ParkShareBean>() {
        @Override
        public ParkShareBean createFromParcel(Parcel in) {
            return new ParkShareBean(in);
        }

        @Override
        public ParkShareBean[] newArray(int size) {
            return new ParkShareBean[size];
        }
    };

    public String getAvailableTimeEnd() {
        return availableTimeEnd;
    }

    public String getAvailableTimeStart() {
        return availableTimeStart;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getParkingAscription() {
        return parkingAscription;
    }

    public String getParkingName() {
        return parkingName;
    }

    public boolean isShared() {
        return shared;
    }

    public void setAvailableTimeEnd(String availableTimeEnd) {
        this.availableTimeEnd = availableTimeEnd;
    }

    public void setAvailableTimeStart(String availableTimeStart) {
        this.availableTimeStart = availableTimeStart;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParkingAscription(String parkingAscription) {
        this.parkingAscription = parkingAscription;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes shared as 1 or 0 between parkingName and availableTimeStart, which is where the
     * constructor expects it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expireTime);
        dest.writeString(id);
        dest.writeString(parkingAscription);
        dest.writeString(parkingName);
        dest.writeByte((byte) (shared ? 1 : 0));
        dest.writeString(availableTimeStart);
        dest.writeString(availableTimeEnd);
    }
}
