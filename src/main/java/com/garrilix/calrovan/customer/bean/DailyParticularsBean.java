/*
 * Plain data holder with public fields and getters, used both to send a registration and to show
 * one. The numeric and boolean fields keep Java defaults when not set, so an unset record reads as
 * id 0, healthCondition 0 (no listed state), and contact and outside false. The temperature is
 * kept as text exactly as entered or received, not as a number.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * One daily health registration, as AntiepidemicActivity submits it and DailyParticularsActivity
 * shows and updates it. healthCondition: 1 healthy, 2 fever, 3 other, 4 suspected.
 */
public class DailyParticularsBean {

    public int id;
    public String name;
    public String idType;
    public String idNumber;
    public String phone;
    public String unitName;
    public String association;
    public String politics;
    public String temperature;
    /**
     * Uses the codes listed above; 0 means no condition was set.
     */
    public int healthCondition;
    public boolean contact;
    public boolean outside;
    /**
     * Image reference as a string; nothing here checks its form.
     */
    public String image;
    public String createTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getAssociation() {
        return association;
    }

    public String getPolitics() {
        return politics;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getHealthCondition() {
        return healthCondition;
    }

    public boolean isContact() {
        return contact;
    }

    public boolean isOutside() {
        return outside;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }
}
