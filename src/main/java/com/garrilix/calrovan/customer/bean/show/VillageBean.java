/*
 * Only the nested DataBean carries data: one community's name, with a getter.
 */
package com.garrilix.calrovan.customer.bean.show;

/**
 * Communities.
 */
public class VillageBean {

    public static class DataBean {

        public String communityName;

        public String getCommunityName() {
            return communityName;
        }
    }
}
