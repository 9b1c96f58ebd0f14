package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class WhiteUserEntity {

    @c_2("dev_type")
    public String dev_type ;
    @c_2("dev_name")
    public  String dev_name;
    /**
     * This tag is dev_voip_account, unlike voip_account in VideoDeviceEntity and
     * CallNotification$Alert.
     */
    @c_2("dev_voip_account")
    public String dev_voip_account;
    @c_2("community_code")
    public String community_code;
    @c_2("dev_sn")
    public String dev_sn;


    /**
     * All five fields are printed in declaration order.
     */
    @Override
    public String toString() {
        return "WhiteUserEntity{" +
                "dev_type='" + dev_type + '\'' +
                ", dev_name='" + dev_name + '\'' +
                ", dev_voip_account='" + dev_voip_account + '\'' +
                ", community_code='" + community_code + '\'' +
                ", dev_sn='" + dev_sn + '\'' +
                '}';
    }
}
