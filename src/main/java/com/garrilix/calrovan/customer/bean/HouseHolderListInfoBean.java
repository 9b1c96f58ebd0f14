package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * A page of house member audits (applications to join a house), newest first.
 */
public class HouseHolderListInfoBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One application: who asked to join which house as what, and how far it has got.
     */
    public static class DataBean {

        public String auditId;
        public String houseName;
        public String name;
        public String phone;
        public String memberType;
        public String stateName;
        public String createTime;

        public String getAuditId() {
            return auditId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getStateName() {
            return stateName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
