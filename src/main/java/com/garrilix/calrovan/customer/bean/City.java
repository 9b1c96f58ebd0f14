package com.garrilix.calrovan.customer.bean;

/**
 * A city of the city picker. The pinyin orders the list and gives its index letters.
 */
public class City {

    public int id;
    public String name;
    public String pinyin;

    public City() {
    }

    public City(int id, String name, String pinyin) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
