package com.garrilix.calrovan.customer.activity.census.bean;

/**
 * The population record behind a census row; its id is the key it is cached under.
 */
public class PopulationBean {

    public String id;

    public String getId() {
        return id;
    }
}
