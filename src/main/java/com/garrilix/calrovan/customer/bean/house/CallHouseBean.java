package com.garrilix.calrovan.customer.bean.house;

import java.util.List;

/**
 * A house with its members, for choosing who answers the intercom. setTalker tells whether
 * the user may choose; a member's talker flag marks the current one.
 */
public class CallHouseBean {

    public long houseId;
    public String houseName;
    public List<HouseMember> memberList;
    public boolean setTalker;

    public long getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public List<HouseMember> getMemberList() {
        return memberList;
    }

    public boolean isSetTalker() {
        return setTalker;
    }

    public static class HouseMember {

        public String id;
        public String name;
        public String avatar;
        public String memberType;
        public boolean self;
        public boolean talker;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMemberType() {
            return memberType;
        }

        public boolean isSelf() {
            return self;
        }

        public boolean isTalker() {
            return talker;
        }
    }
}
