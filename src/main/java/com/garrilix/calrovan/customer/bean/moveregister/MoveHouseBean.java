/*
 * Models a list response: the outer bean holds MoveHouseInfo entries plus paging fields, and only
 * the nested entry type is Parcelable. writeToParcel flattens an entry into 23 strings and 6 ints
 * in one fixed sequence. The Parcel constructor, which the framework reaches through CREATOR,
 * rebuilds the entry by reading that same sequence. The two methods share nothing but the fields,
 * and their only contract is that reads match writes in order and type. Any field that is added,
 * removed or retyped must therefore change in both methods at the same position.
 */
package com.garrilix.calrovan.customer.bean.moveregister;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer bean is not Parcelable itself; only its entries can be written to a Parcel.
 */
public class MoveHouseBean {
    /**
     * Kept as the string it was set to; nothing in this class parses it.
     */
    public String before;

    /**
     * Null until it is set.
     */
    public List<MoveHouseInfo> data;

    /**
     * Read through isHasMore, which follows the is-prefix getter convention for a boolean field
     * named hasMore.
     */
    public boolean hasMore;

    /**
     * pageNo and pageSize default to 0, and nothing here checks their range or how they relate to
     * the size of data.
     */
    public int pageNo;

    public int pageSize;

    public String getBefore() {
        return before;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it show up in this
     * bean.
     */
    public List<MoveHouseInfo> getData() {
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

    public void setData(List<MoveHouseInfo> data) {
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

    /**
     * The Parcelable entry type, so entries can be put into an Intent or a Bundle and rebuilt on
     * the other side.
     */
    public static class MoveHouseInfo implements Parcelable {

        /**
         * There are twenty-nine public fields: twenty-three strings and six ints (chargeState,
         * directorState, houseId, managerState, moveType, status). The time fields are raw
         * strings, not parsed dates.
         */
        public String applyName;
        public String applyTime;
        public String approvalNode;
        public String bidIdCard;
        public String bidName;
        public String cancelTime;
        /**
         * charge, director and manager each have the same four-field group of remark, state, time
         * and user name, in that order.
         */
        public String chargeRemark;
        public int chargeState;
        public String chargeTime;
        public String chargeUserName;
        public String directorRemark;
        public int directorState;
        public String directorTime;
        public String directorUserName;
        public int houseId;
        public String houseName;
        /**
         * id is a String while houseId is an int, so one goes through writeString/readString and
         * the other through writeInt/readInt. Changing the type of either one means changing both
         * parcel methods.
         */
        public String id;
        public String managerRemark;
        public int managerState;
        public String managerTime;
        public String managerUserName;
        public String moveTime;
        public int moveType;
        public String plateNumber;
        public String proprietorIdCard;
        public String proprietorName;
        public String proprietorPhone;
        public String releaseGoods;
        public int status;

        /**
         * Leaves every string null and every int 0, for code that fills the entry through setters
         * or direct field access.
         */
        public MoveHouseInfo() {

        }

        /**
         * Parcel stores values by position, not by name, so each read here must match the write at
         * the same position in writeToParcel. Swapping two string reads silently exchanges their
         * values. Swapping a string read with an int read misaligns every field after it.
         */
        public MoveHouseInfo(Parcel in) {
            // A string written as null is read back as null, so any string field may be null after
            // unparceling.
            applyName = in.readString();
            applyTime = in.readString();
            approvalNode = in.readString();
            bidIdCard = in.readString();
            bidName = in.readString();
            cancelTime = in.readString();
            chargeRemark = in.readString();
            // This is the first int in the stream. After seven strings, chargeState is the eighth
            // value read, matching the eighth value written.
            chargeState = in.readInt();
            chargeTime = in.readString();
            chargeUserName = in.readString();
            directorRemark = in.readString();
            directorState = in.readInt();
            directorTime = in.readString();
            directorUserName = in.readString();
            houseId = in.readInt();
            houseName = in.readString();
            id = in.readString();
            managerRemark = in.readString();
            managerState = in.readInt();
            managerTime = in.readString();
            managerUserName = in.readString();
            moveTime = in.readString();
            moveType = in.readInt();
            plateNumber = in.readString();
            proprietorIdCard = in.readString();
            proprietorName = in.readString();
            proprietorPhone = in.readString();
            releaseGoods = in.readString();
            // status is read last because it is written last.
            status = in.readInt();
        }

        /**
         * Parcelable requires this field: the framework looks it up by name, so it must stay
         * public, static and named CREATOR.
         */
        public final static Creator<MoveHouseInfo> CREATOR = new Creator<MoveHouseInfo>() {
            @Override
            public MoveHouseInfo createFromParcel(Parcel in) {
                return new MoveHouseInfo(in);
            }

            @Override
            public MoveHouseInfo[] newArray(int size) {
                // Returns an array of empty slots for the framework to fill; for example,
                // newArray(3) gives three nulls.
                return new MoveHouseInfo[size];
            }
        };

        public String getApplyName() {
            return applyName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApprovalNode() {
            return approvalNode;
        }

        public String getBidIdCard() {
            return bidIdCard;
        }

        public String getBidName() {
            return bidName;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getChargeRemark() {
            return chargeRemark;
        }

        public int getChargeState() {
            return chargeState;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public String getDirectorRemark() {
            return directorRemark;
        }

        public int getDirectorState() {
            return directorState;
        }

        public String getDirectorTime() {
            return directorTime;
        }

        public String getDirectorUserName() {
            return directorUserName;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getId() {
            return id;
        }

        public String getManagerRemark() {
            return managerRemark;
        }

        public int getManagerState() {
            return managerState;
        }

        public String getManagerTime() {
            return managerTime;
        }

        public String getManagerUserName() {
            return managerUserName;
        }

        public String getMoveTime() {
            return moveTime;
        }

        public int getMoveType() {
            return moveType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getProprietorIdCard() {
            return proprietorIdCard;
        }

        public String getProprietorName() {
            return proprietorName;
        }

        public String getProprietorPhone() {
            return proprietorPhone;
        }

        public String getReleaseGoods() {
            return releaseGoods;
        }

        public int getStatus() {
            return status;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApprovalNode(String approvalNode) {
            this.approvalNode = approvalNode;
        }

        public void setBidIdCard(String bidIdCard) {
            this.bidIdCard = bidIdCard;
        }

        public void setBidName(String bidName) {
            this.bidName = bidName;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setChargeRemark(String chargeRemark) {
            this.chargeRemark = chargeRemark;
        }

        public void setChargeState(int chargeState) {
            this.chargeState = chargeState;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }

        public void setDirectorRemark(String directorRemark) {
            this.directorRemark = directorRemark;
        }

        public void setDirectorState(int directorState) {
            this.directorState = directorState;
        }

        public void setDirectorTime(String directorTime) {
            this.directorTime = directorTime;
        }

        public void setDirectorUserName(String directorUserName) {
            this.directorUserName = directorUserName;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        /**
         * Accepts any string, including null; nothing checks its format.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setManagerRemark(String managerRemark) {
            this.managerRemark = managerRemark;
        }

        public void setManagerState(int managerState) {
            this.managerState = managerState;
        }

        public void setManagerTime(String managerTime) {
            this.managerTime = managerTime;
        }

        public void setManagerUserName(String managerUserName) {
            this.managerUserName = managerUserName;
        }

        public void setMoveTime(String moveTime) {
            this.moveTime = moveTime;
        }

        public void setMoveType(int moveType) {
            this.moveType = moveType;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setProprietorIdCard(String proprietorIdCard) {
            this.proprietorIdCard = proprietorIdCard;
        }

        public void setProprietorName(String proprietorName) {
            this.proprietorName = proprietorName;
        }

        public void setProprietorPhone(String proprietorPhone) {
            this.proprietorPhone = proprietorPhone;
        }

        public void setReleaseGoods(String releaseGoods) {
            this.releaseGoods = releaseGoods;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only case the
         * CONTENTS_FILE_DESCRIPTOR flag covers.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(applyName);
            dest.writeString(applyTime);
            dest.writeString(approvalNode);
            dest.writeString(bidIdCard);
            dest.writeString(bidName);
            dest.writeString(cancelTime);
            dest.writeString(chargeRemark);
            // An int that was never set is written and read back as 0, which cannot be told apart
            // from an explicitly set 0.
            dest.writeInt(chargeState);
            dest.writeString(chargeTime);
            dest.writeString(chargeUserName);
            dest.writeString(directorRemark);
            dest.writeInt(directorState);
            dest.writeString(directorTime);
            dest.writeString(directorUserName);
            dest.writeInt(houseId);
            dest.writeString(houseName);
            dest.writeString(id);
            dest.writeString(managerRemark);
            dest.writeInt(managerState);
            dest.writeString(managerTime);
            dest.writeString(managerUserName);
            dest.writeString(moveTime);
            dest.writeInt(moveType);
            dest.writeString(plateNumber);
            dest.writeString(proprietorIdCard);
            dest.writeString(proprietorName);
            dest.writeString(proprietorPhone);
            dest.writeString(releaseGoods);
            // Written last, so the constructor must also read it last or the stream will not line
            // up.
            dest.writeInt(status);
        }
    }
}
