/*
 * Holds one page of parking rent records as plain public fields with getters and setters, plus a
 * nested record type that can be written to and rebuilt from an Android Parcel. The outer page
 * holder carries the paging values and the record list but is not itself Parcelable, so only
 * single RecordInfo objects, or lists of them, can go through a Parcel. Each RecordInfo is
 * flattened by writeToParcel and restored by its Parcel constructor, and these two must read and
 * write the same fields in the same order.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParkRentRecordBean {

    public String before;
    /**
     * The records of this page; it stays null until set, so callers must check it before
     * iterating.
     */
    public List<RecordInfo> data;
    /**
     * Paging flag read back through isHasMore; nothing in this class derives it from pageNo,
     * pageSize or the size of data.
     */
    public boolean hasMore;
    public int pageNo;
    public int pageSize;

    /**
     * Every field is public and also has a getter and a setter, so code may change it either way;
     * the only constructor takes a Parcel, so a record can't be built here without one.
     */
    public static class RecordInfo implements Parcelable{
        public String enterTime;
        public String id;
        public String leaveTime;
        public double parkingFee;
        public String parkingName;
        public String plateNumber;
        public String realityUseTime;
        public String subscribeTime;
        public int subscribeUseTime;
        public int status;
        public String afterPayTimeout;
        public boolean needPay;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: strings, the fee as a
         * double, two ints, one more string, then a byte; swapping or adding a field on one side
         * only shifts every later read and yields wrong values.
         */
        public RecordInfo(Parcel in) {
            enterTime = in.readString();
            id = in.readString();
            leaveTime = in.readString();
            parkingFee = in.readDouble();
            parkingName = in.readString();
            plateNumber = in.readString();
            realityUseTime = in.readString();
            subscribeTime = in.readString();
            subscribeUseTime = in.readInt();
            status = in.readInt();
            afterPayTimeout = in.readString();
            // The flag travels as a byte, and any nonzero value reads back as true.
            needPay = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild records, and typed arrays of them, when they are
         * unparcelled; it must stay public static final and named CREATOR.
         */
        public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
            @Override
            public RecordInfo createFromParcel(Parcel in) {
                return new RecordInfo(in);
            }

            @Override
            public RecordInfo[] newArray(int size) {
                return new RecordInfo[size];
            }
        };

        public String getAfterPayTimeout() {
            return afterPayTimeout;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getId() {
            return id;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public double getParkingFee() {
            return parkingFee;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getRealityUseTime() {
            return realityUseTime;
        }

        public int getStatus() {
            return status;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public int getSubscribeUseTime() {
            return subscribeUseTime;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public void setAfterPayTimeout(String afterPayTimeout) {
            this.afterPayTimeout = afterPayTimeout;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public void setParkingFee(double parkingFee) {
            this.parkingFee = parkingFee;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setRealityUseTime(String realityUseTime) {
            this.realityUseTime = realityUseTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public void setSubscribeUseTime(int subscribeUseTime) {
            this.subscribeUseTime = subscribeUseTime;
        }

        /**
         * Zero says the flattened record holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the layout that the Parcel constructor depends on; a new field has
         * to go at the same spot in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enterTime);
            dest.writeString(id);
            dest.writeString(leaveTime);
            dest.writeDouble(parkingFee);
            dest.writeString(parkingName);
            dest.writeString(plateNumber);
            dest.writeString(realityUseTime);
            dest.writeString(subscribeTime);
            dest.writeInt(subscribeUseTime);
            dest.writeInt(status);
            dest.writeString(afterPayTimeout);
            dest.writeByte((byte) (needPay ? 1 : 0));
        }
    }

    public String getBefore() {
        return before;
    }

    public List<RecordInfo> getData() {
        return data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setData(List<RecordInfo> data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
