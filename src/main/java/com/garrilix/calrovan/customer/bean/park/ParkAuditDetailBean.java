/*
 * Holds the detail of one parking audit, including three lists of strings, and is itself
 * Parcelable. writeToParcel writes eighteen values: thirteen strings, two ints and three string
 * lists. The Parcel constructor, reached through CREATOR, reads them back in the same sequence.
 * That sequence is not the declaration order, because the three lists travel between expireTime
 * and parkingId. New or moved fields must therefore follow the order used by the constructor and
 * writeToParcel, not the order of the field list.
 */
package com.garrilix.calrovan.customer.bean.park;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParkAuditDetailBean implements Parcelable {

    public String applyId;
    public String applyName;
    public String applyTime;
    public String auditId;
    /**
     * An int code stored separately from auditStateName; changing one does not change the other.
     */
    public int auditState;
    public String auditStateName;
    public String auditTime;
    public String expireTime;
    public String parkingId;
    public String parkingName;
    public String phone;
    public String remark;
    public String parkingFloor;
    public int parkingAscription;
    public String parkingAscriptionName;

    /**
     * Declared last, but in the parcel the lists come right after expireTime. A null list stays
     * null after unparceling: writeStringList writes a null marker for it, and
     * createStringArrayList returns null when it reads that marker.
     */
    public List<String> idCardFiles;
    public List<String> ownerFiles;
    public List<String> parkingFiles;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAuditId() {
        return auditId;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<String> getIdCardFiles() {
        return idCardFiles;
    }

    public List<String> getOwnerFiles() {
        return ownerFiles;
    }

    public int getParkingAscription() {
        return parkingAscription;
    }

    public String getParkingAscriptionName() {
        return parkingAscriptionName;
    }

    public List<String> getParkingFiles() {
        return parkingFiles;
    }

    public String getParkingFloor() {
        return parkingFloor;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Leaves strings and lists null and ints 0, for code that fills the bean through setters or
     * direct field access.
     */
    public ParkAuditDetailBean() {


    }

    /**
     * Reads by position. After eight scalar values (seven strings and auditState), the ninth read,
     * createStringArrayList, takes idCardFiles. Reading a list where a string was written would
     * misread every later value.
     */
    public ParkAuditDetailBean(Parcel in) {
        applyId = in.readString();
        applyName = in.readString();
        applyTime = in.readString();
        auditId = in.readString();
        auditState = in.readInt();
        auditStateName = in.readString();
        auditTime = in.readString();
        expireTime = in.readString();
        // createStringArrayList builds a new ArrayList, so the lists read here are separate
        // objects from the writer's lists.
        idCardFiles = in.createStringArrayList();
        ownerFiles = in.createStringArrayList();
        parkingFiles = in.createStringArrayList();
        parkingId = in.readString();
        parkingName = in.readString();
        phone = in.readString();
        remark = in.readString();
        // parkingFloor follows remark in the stream and comes before the two parkingAscription
        // values.
        parkingFloor = in.readString();
        parkingAscription = in.readInt();
        parkingAscriptionName = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for the framework to find it.
     */
    public final static Creator<ParkAuditDetailBean> CREATOR = new Creator<ParkAuditDetailBean>() {
        @Override
        public ParkAuditDetailBean createFromParcel(Parcel in) {
            return new ParkAuditDetailBean(in);
        }

        @Override
        public ParkAuditDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new ParkAuditDetailBean[size];
        }
    };

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show up here and
     * in the next writeToParcel.
     */
    public void setIdCardFiles(List<String> idCardFiles) {
        this.idCardFiles = idCardFiles;
    }

    public void setOwnerFiles(List<String> ownerFiles) {
        this.ownerFiles = ownerFiles;
    }

    public void setParkingAscription(int parkingAscription) {
        this.parkingAscription = parkingAscription;
    }

    public void setParkingAscriptionName(String parkingAscriptionName) {
        this.parkingAscriptionName = parkingAscriptionName;
    }

    public void setParkingFiles(List<String> parkingFiles) {
        this.parkingFiles = parkingFiles;
    }

    public void setParkingFloor(String parkingFloor) {
        this.parkingFloor = parkingFloor;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyId);
        dest.writeString(applyName);
        dest.writeString(applyTime);
        dest.writeString(auditId);
        dest.writeInt(auditState);
        dest.writeString(auditStateName);
        dest.writeString(auditTime);
        dest.writeString(expireTime);
        // Each list is written as a whole unit, a count followed by each string. The constructor
        // must read the lists with createStringArrayList in this same order.
        dest.writeStringList(idCardFiles);
        dest.writeStringList(ownerFiles);
        dest.writeStringList(parkingFiles);
        dest.writeString(parkingId);
        dest.writeString(parkingName);
        dest.writeString(phone);
        dest.writeString(remark);
        dest.writeString(parkingFloor);
        dest.writeInt(parkingAscription);
        // The last value written, so it must stay the last value read in the constructor.
        dest.writeString(parkingAscriptionName);
    }
}
