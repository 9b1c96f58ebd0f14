package com.garrilix.calrovan.customer.activity.census.bean;

/**
 * One person of a census record: the row shows name, identity ("业主" for the owner), the
 * form's completeness in percent, the id or passport number and the gender.
 */
public class DataBean {

    public String name;
    public String identity;
    public int completeness;
    public String idPassportNo;
    public String gender;
    public PopulationBean population;

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public int getCompleteness() {
        return completeness;
    }

    public String getIdPassportNo() {
        return idPassportNo;
    }

    public String getGender() {
        return gender;
    }

    public PopulationBean getPopulation() {
        return population;
    }
}
