/*
 * Carries a list of ParkAuditInfo entries with two paging fields, before and hasMore; only the
 * nested entry type is Parcelable. writeToParcel writes each entry as twelve values, ten strings
 * and two ints. The Parcel constructor, reached through CREATOR, reads those values back in the
 * same order. That shared order is the only link between the two methods, so an edit to one must
 * be copied into the other at the same position.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer holder is not Parcelable. Unlike the move-house list bean, it has no pageNo or
 * pageSize fields.
 */
public class ParkAuditBean {

    public String before;

    public boolean hasMore;

    /**
     * Null until it is set; getData returns this same reference, not a copy.
     */
    public List<ParkAuditInfo> data;

    public String getBefore() {
        return before;
    }

    public List<ParkAuditInfo> getData() {
        return data;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setData(List<ParkAuditInfo> data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Fields are public, so the getters and direct field access see the same values.
     */
    public static class ParkAuditInfo implements Parcelable {

        public String applyTime;
        public String applyType;
        public String auditId;
        public String auditManagerId;
        /**
         * auditState is an int code stored next to the auditStateName text. Nothing here keeps the
         * two in step: setting one leaves the other unchanged.
         */
        public int auditState;
        public String auditStateName;
        public String parkingId;
        public String parkingName;
        public String userId;
        public String userName;
        /**
         * Declared after userName and also written and read after it, so in this class the parcel
         * order follows the declaration order.
         */
        public int parkingAscription;
        public String parkingAscriptionName;

        public ParkAuditInfo() {

        }

        /**
         * Reads twelve values by position. For example, the fifth read is auditState via readInt,
         * matching the fifth write, and the eleventh read is parkingAscription.
         */
        public ParkAuditInfo(Parcel in) {
            // A string written as null is read back as null here.
            applyTime = in.readString();
            applyType = in.readString();
            auditId = in.readString();
            auditManagerId = in.readString();
            auditState = in.readInt();
            auditStateName = in.readString();
            parkingId = in.readString();
            parkingName = in.readString();
            userId = in.readString();
            userName = in.readString();
            parkingAscription = in.readInt();
            parkingAscriptionName = in.readString();
        }

        /**
         * Must stay public, static and named CREATOR, because the framework looks it up by that
         * name.
         */
        public final static Creator<ParkAuditInfo> CREATOR = new Creator<ParkAuditInfo>() {
            @Override
            public ParkAuditInfo createFromParcel(Parcel in) {
                return new ParkAuditInfo(in);
            }

            @Override
            public ParkAuditInfo[] newArray(int size) {
                // Returns an array of nulls of the requested length for the framework to fill.
                return new ParkAuditInfo[size];
            }
        };

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getAuditId() {
            return auditId;
        }

        public String getAuditManagerId() {
            return auditManagerId;
        }

        public int getAuditState() {
            return auditState;
        }

        public String getAuditStateName() {
            return auditStateName;
        }

        public int getParkingAscription() {
            return parkingAscription;
        }

        public String getParkingAscriptionName() {
            return parkingAscriptionName;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public void setAuditManagerId(String auditManagerId) {
            this.auditManagerId = auditManagerId;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public void setAuditStateName(String auditStateName) {
            this.auditStateName = auditStateName;
        }

        /**
         * Does not update parkingAscriptionName; the two are stored and parcelled separately.
         */
        public void setParkingAscription(int parkingAscription) {
            this.parkingAscription = parkingAscription;
        }

        public void setParkingAscriptionName(String parkingAscriptionName) {
            this.parkingAscriptionName = parkingAscriptionName;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(applyTime);
            dest.writeString(applyType);
            dest.writeString(auditId);
            dest.writeString(auditManagerId);
            dest.writeInt(auditState);
            dest.writeString(auditStateName);
            dest.writeString(parkingId);
            dest.writeString(parkingName);
            dest.writeString(userId);
            dest.writeString(userName);
            dest.writeInt(parkingAscription);
            dest.writeString(parkingAscriptionName);
        }
    }
}
