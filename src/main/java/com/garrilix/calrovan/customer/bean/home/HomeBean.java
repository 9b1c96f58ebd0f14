/*
 * Holds a user-type string, two flags (judgeProprietor, authed), a LogoBean and a list of
 * sections, where each section (HomeBeanItem) pairs a type string with an untyped data object and
 * an untyped list. HomeItem is a separate static Parcelable record of 31 values covering contact,
 * link, icon, promotion and tag fields, written and read in one fixed order by writeToParcel and
 * the Parcel constructor. HomeBean and HomeBeanItem themselves are not Parcelable.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrilix.calrovan.customer.bean.show.LogoBean;

import java.util.List;

public class HomeBean {

    public String communityUserType;
    public boolean judgeProprietor;
    public boolean authed;
    public LogoBean logo;
    /**
     * Null until set; its entries are HomeBeanItem, an inner class tied to a HomeBean instance.
     */
    public List<HomeBeanItem> sections;

    public String getCommunityUserType() {
        return communityUserType;
    }

    public LogoBean getLogo() {
        return logo;
    }

    public List<HomeBeanItem> getSections() {
        return sections;
    }

    public boolean isAuthed() {
        return authed;
    }

    public boolean isJudgeProprietor() {
        return judgeProprietor;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }

    public void setCommunityUserType(String communityUserType) {
        this.communityUserType = communityUserType;
    }

    public void setJudgeProprietor(boolean judgeProprietor) {
        this.judgeProprietor = judgeProprietor;
    }

    public void setLogo(LogoBean logo) {
        this.logo = logo;
    }

    public void setSections(List<HomeBeanItem> sections) {
        this.sections = sections;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing HomeBean and must be
     * created as outerBean.new HomeBeanItem(); a static context with no HomeBean at hand cannot
     * create one.
     */
    public class HomeBeanItem {
        /**
         * data and list are Object, so a reader must cast what is stored; a wrong cast fails at
         * runtime with ClassCastException rather than at compile time.
         */
        public Object data;
        public List<Object> list;
        /**
         * type is a free string with no check here; nothing ties it to what data or list actually
         * hold.
         */
        public String type;


        public Object getData() {
            return data;
        }

        public List<Object> getList() {
            return list;
        }

        public String getType() {
            return type;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Static nested, so it is built without a HomeBean. All 31 fields travel through a Parcel, and
     * writeToParcel and the Parcel constructor must use the identical order, because a Parcel
     * stores values by position with no names.
     */
    public static class HomeItem implements Parcelable {
        /**
         * avatar, name, phone and mobile go first in the Parcel sequence, ahead of the fields
         * declared further down.
         */
        public String avatar;
        public String name;
        public String phone;
        public String mobile;

        /**
         * Returns 0 since no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 26 strings, one byte, three ints and one string list in the exact sequence the
         * Parcel constructor reads. A new field has to be added at the same position in both
         * places, or every value after it is read into the wrong field or as the wrong type.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(avatar);
            parcel.writeString(name);
            parcel.writeString(phone);
            parcel.writeString(mobile);
            parcel.writeString(imageUrl);
            parcel.writeString(link);
            // usable is encoded as a byte: true writes 1, false writes 0.
            parcel.writeByte((byte) (usable ? 1 : 0));
            parcel.writeString(iconForbid);
            parcel.writeString(icon);
            parcel.writeString(id);
            parcel.writeString(title);
            parcel.writeString(url);
            parcel.writeString(enrollEndTime);
            parcel.writeString(enrollStartTime);
            parcel.writeString(promotionStartTime);
            parcel.writeString(promotionEndTime);
            parcel.writeString(promotionStatusName);
            parcel.writeString(promotionId);
            parcel.writeString(labels);
            // promotionStatus and promotionType are written with writeInt and must be read back
            // with readInt at the same position; reading a string there would misread the rest of
            // the stream.
            parcel.writeInt(promotionStatus);
            parcel.writeInt(promotionType);
            // writeStringList writes the size and then each string; a null list is recorded as
            // null and comes back null from createStringArrayList.
            parcel.writeStringList(labelList);
            parcel.writeString(promotionName);
            parcel.writeString(price);
            parcel.writeString(promotionPic);
            parcel.writeString(promotionCommuPic);
            parcel.writeInt(enrollCount);
            parcel.writeString(promotionEndIconUrl);
            parcel.writeString(type);
            parcel.writeString(tag);
            parcel.writeString(tagColor);
        }

        /**
         * Parcelable requires this public static final field named CREATOR; unparceling a
         * HomeItem, for example from an Intent extra, looks it up by that name.
         */
        public static final Creator<HomeItem> CREATOR = new Creator<HomeItem>() {
            @Override
            public HomeItem createFromParcel(Parcel in) {
                return new HomeItem(in);
            }

            // Returns an array of the requested size filled with nulls.
            @Override
            public HomeItem[] newArray(int size) {
                return new HomeItem[size];
            }
        };

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Fields are declared in scattered groups between accessors; declaration order has no
         * effect, only the order inside writeToParcel and the Parcel constructor matters.
         */
        public String imageUrl;
        public String link;
        public boolean usable;
        public String iconForbid;
        public String icon;
        public String id;
        public String title;
        public String url;

        public String getEnrollEndTime() {
            return enrollEndTime;
        }

        public String getEnrollStartTime() {
            return enrollStartTime;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public String getPromotionStatusName() {
            return promotionStatusName;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public String getLabels() {
            return labels;
        }

        public int getPromotionStatus() {
            return promotionStatus;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public String getPrice() {
            return price;
        }

        public String getPromotionPic() {
            return promotionPic;
        }

        public String getPromotionCommuPic() {
            return promotionCommuPic;
        }

        public int getEnrollCount() {
            return enrollCount;
        }

        public String getPromotionEndIconUrl() {
            return promotionEndIconUrl;
        }

        public void setEnrollEndTime(String enrollEndTime) {
            this.enrollEndTime = enrollEndTime;
        }

        public void setEnrollStartTime(String enrollStartTime) {
            this.enrollStartTime = enrollStartTime;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        public void setPromotionStatusName(String promotionStatusName) {
            this.promotionStatusName = promotionStatusName;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setPromotionStatus(int promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromotionPic(String promotionPic) {
            this.promotionPic = promotionPic;
        }

        public void setPromotionCommuPic(String promotionCommuPic) {
            this.promotionCommuPic = promotionCommuPic;
        }

        public void setEnrollCount(int enrollCount) {
            this.enrollCount = enrollCount;
        }

        public void setPromotionEndIconUrl(String promotionEndIconUrl) {
            this.promotionEndIconUrl = promotionEndIconUrl;
        }

        /**
         * The time fields are kept as strings; nothing here parses or orders them, so a start time
         * later than an end time is accepted.
         */
        public String enrollEndTime;
        public String enrollStartTime;
        public String promotionStartTime;
        public String promotionEndTime;

        public String promotionStatusName;
        public String promotionId;
        /**
         * labels is one String and labelList a List<String>; nothing here derives either from the
         * other.
         */
        public String labels;
        public int promotionStatus;
        public int promotionType;
        public List<String> labelList;
        public String promotionName;
        public String price;
        public String promotionPic;
        public String promotionCommuPic;
        public int enrollCount;
        public String promotionEndIconUrl;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        /**
         * tag and tagColor are the last two values in the Parcel sequence.
         */
        public String tag;
        public String tagColor;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }

        public boolean isUsable() {
            return usable;
        }

        public String getIconForbid() {
            return iconForbid;
        }

        public String getIcon() {
            return icon;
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

        public String getType() {
            return type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setUsable(boolean usable) {
            this.usable = usable;
        }

        public void setIconForbid(String iconForbid) {
            this.iconForbid = iconForbid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints only the eight fields from imageUrl through url, e.g. HomeItem{imageUrl='a',
         * link='b', usable=true, ...}; avatar, name, phone, mobile, type, tag and the promotion
         * fields do not appear.
         */
        @Override
        public String toString() {
            return "HomeItem{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", link='" + link + '\'' +
                    ", usable=" + usable +
                    ", iconForbid='" + iconForbid + '\'' +
                    ", icon='" + icon + '\'' +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        /**
         * Declared last but written and read third from the end, before tag and tagColor.
         */
        public String type;

        /**
         * Reads the 31 values back in exactly the write order; a mismatch in position or type
         * shifts every later field.
         */
        public HomeItem(Parcel in) {
            avatar = in.readString();
            name = in.readString();
            phone = in.readString();
            mobile = in.readString();
            imageUrl = in.readString();
            link = in.readString();
            // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
            usable = in.readByte() != 0;
            iconForbid = in.readString();
            icon = in.readString();
            id = in.readString();
            title = in.readString();
            url = in.readString();
            enrollEndTime = in.readString();
            enrollStartTime = in.readString();
            promotionStartTime = in.readString();
            promotionEndTime = in.readString();
            promotionStatusName = in.readString();
            promotionId = in.readString();
            labels = in.readString();
            promotionStatus = in.readInt();
            promotionType = in.readInt();
            // Yields null when the written list was null.
            labelList = in.createStringArrayList();
            promotionName = in.readString();
            price = in.readString();
            promotionPic = in.readString();
            promotionCommuPic = in.readString();
            enrollCount = in.readInt();
            promotionEndIconUrl = in.readString();
            type = in.readString();
            tag = in.readString();
            tagColor = in.readString();
        }

        /**
         * For building an item in code: strings and labelList start null, the three ints 0 and
         * usable false.
         */
        public HomeItem() {
        }
    }
}
