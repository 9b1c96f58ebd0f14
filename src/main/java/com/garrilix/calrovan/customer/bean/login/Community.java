/*
 * Holds a community's identity and location as ten String fields and carries it between Android
 * components as a Parcelable. writeToParcel flattens the fields one after another, and the
 * protected constructor rebuilds them. CREATOR is what the platform calls to unparcel an instance.
 * Adding, removing or reordering a field means editing both methods together; otherwise every
 * later field lands in the wrong slot.
 */
package com.garrilix.calrovan.customer.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The current community, kept in AppPrefs and returned by the community picker as a
 * Parcelable extra. city is the city code; address holds the community's own city field.
 */
public class Community implements Parcelable {

    public String id;
    public String name;
    public String orgId;
    public String city;
    public String areaCode;
    public String address;
    public String county;
    public String province;
    public String accessTypeCode;
    public String cityName;

    public Community() {
    }

    /**
     * A null passed to writeString is read back as null, so unset fields survive the round trip.
     */
    protected Community(Parcel in) {
        id = in.readString();
        name = in.readString();
        orgId = in.readString();
        city = in.readString();
        areaCode = in.readString();
        address = in.readString();
        county = in.readString();
        province = in.readString();
        accessTypeCode = in.readString();
        cityName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order is the format: Community(Parcel) reads the fields back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeString(city);
        dest.writeString(areaCode);
        dest.writeString(address);
        dest.writeString(county);
        dest.writeString(province);
        dest.writeString(accessTypeCode);
        dest.writeString(cityName);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a Community, so it
     * must keep that name and stay static.
     */
    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            // Returns an array of nulls of the given size for the platform to fill.
            return new Community[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getCity() {
        return city;
    }

    /**
     * cityName has a getter but no setter.
     */
    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * address, county, province and accessTypeCode have setters but no getters, so code reads them
     * from the public fields.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAccessTypeCode(String accessTypeCode) {
        this.accessTypeCode = accessTypeCode;
    }
}
