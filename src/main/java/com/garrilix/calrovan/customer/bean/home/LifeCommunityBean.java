/*
 * Describes one promotion for display and transfer: its id, name, two image strings, enrolment
 * count, labels, price, a status code with its own name string, enrolment and promotion start and
 * end times as strings, an end icon, a type code and a virtual number. It implements Android
 * Parcelable so it can be handed between components. writeToParcel and the Parcel constructor walk
 * the seventeen fields in one fixed order, and CREATOR rebuilds an instance from that stream. The
 * getters and setters read and replace the public fields directly, with no checks or conversion.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//同城活动
public class LifeCommunityBean implements Parcelable {

    public String promotionId;
    public String promotionName;
    public String promotionPic;
    public String promotionCommuPic;
    public int enrollCount;
    /**
     * Labels exist both as this list and as the single labels string; nothing here derives one
     * from the other, so each has to be set on its own.
     */
    public List<String> labelList;
    public String labels;
    /**
     * The price and all four times are plain strings, so any formatting or parsing happens outside
     * this class.
     */
    public String price;
    /**
     * Status and type are bare int codes with no meaning fixed in this class; promotionStatusName
     * is a separate string that setPromotionStatus does not keep in step with the code.
     */
    public int promotionStatus;
    public String promotionStatusName;
    public String enrollStartTime;
    public String enrollEndTime;
    public String promotionStartTime;
    public String promotionEndTime;
    public String promotionEndIconUrl;
    public int promotionType;
    public int virtualNum;

    public int getEnrollCount() {
        return enrollCount;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public List<String> getLabelList() {
        // Returns the stored list itself, so a caller that edits it also changes this bean's
        // labels.
        return labelList;
    }

    public String getLabels() {
        return labels;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionCommuPic() {
        return promotionCommuPic;
    }

    public String getPromotionEndIconUrl() {
        return promotionEndIconUrl;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionPic() {
        return promotionPic;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    public int getPromotionStatus() {
        return promotionStatus;
    }

    public String getPromotionStatusName() {
        return promotionStatusName;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollStartTime(String enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionCommuPic(String promotionCommuPic) {
        this.promotionCommuPic = promotionCommuPic;
    }

    public void setPromotionEndIconUrl(String promotionEndIconUrl) {
        this.promotionEndIconUrl = promotionEndIconUrl;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionPic(String promotionPic) {
        this.promotionPic = promotionPic;
    }

    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public void setPromotionStatus(int promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public void setPromotionStatusName(String promotionStatusName) {
        this.promotionStatusName = promotionStatusName;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionId);
        dest.writeString(this.promotionName);
        dest.writeString(this.promotionPic);
        dest.writeString(this.promotionCommuPic);
        dest.writeInt(this.enrollCount);
        // writeStringList stores the list length followed by each string, writing -1 for a null
        // list. createStringArrayList reads that back as a new ArrayList, or as null for -1, so a
        // null list and an empty list stay distinct after the round trip.
        dest.writeStringList(this.labelList);
        dest.writeString(this.labels);
        dest.writeString(this.price);
        dest.writeInt(this.promotionStatus);
        dest.writeString(this.promotionStatusName);
        dest.writeString(this.enrollStartTime);
        dest.writeString(this.enrollEndTime);
        dest.writeString(this.promotionStartTime);
        dest.writeString(this.promotionEndTime);
        dest.writeString(this.promotionEndIconUrl);
        dest.writeInt(this.promotionType);
        dest.writeInt(this.virtualNum);
    }

    public LifeCommunityBean() {
    }

    public LifeCommunityBean(Parcel in) {
        this.promotionId = in.readString();
        this.promotionName = in.readString();
        this.promotionPic = in.readString();
        this.promotionCommuPic = in.readString();
        this.enrollCount = in.readInt();
        // Each read must sit at the same position as its write. If the list were read before
        // enrollCount, for example, the count would be taken as the list length and everything
        // after it would be misread.
        this.labelList = in.createStringArrayList();
        this.labels = in.readString();
        this.price = in.readString();
        this.promotionStatus = in.readInt();
        this.promotionStatusName = in.readString();
        this.enrollStartTime = in.readString();
        this.enrollEndTime = in.readString();
        this.promotionStartTime = in.readString();
        this.promotionEndTime = in.readString();
        this.promotionEndIconUrl = in.readString();
        this.promotionType = in.readInt();
        this.virtualNum = in.readInt();
    }

    /**
     * Unparceling finds this field by the name CREATOR; newArray only sizes an array and leaves
     * each slot null.
     */
    public static final Creator<LifeCommunityBean> CREATOR = new Creator<LifeCommunityBean>() {
        @Override
        public LifeCommunityBean createFromParcel(Parcel source) {
            return new LifeCommunityBean(source);
        }

        @Override
        public LifeCommunityBean[] newArray(int size) {
            return new LifeCommunityBean[size];
        }
    };
}
