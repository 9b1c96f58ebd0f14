/*
 * Adds to BaseBean's code and msg a data object whose areas list holds the top-level AreasBean
 * trees.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

public class CityPickerBean extends BaseBean {

    public DataBean data;


    public static class DataBean {
        public List<AreasBean> areas;

    }
}
