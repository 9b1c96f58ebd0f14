package com.garrilix.calrovan.customer.bean;

/**
 * The city found for a location; CityPickerActivity shows its name as the located city.
 */
public class GetCityInfoBean {

    public int id;
    public String cityName;

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
