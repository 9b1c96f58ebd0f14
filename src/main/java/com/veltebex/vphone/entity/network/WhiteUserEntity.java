/*
 * One WhiteUserEntity record: dev_type, dev_name, dev_voip_account, community_code and dev_sn,
 * each read from a JSON key of the same name; toString prints all five in that order for logging.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class WhiteUserEntity {

    @SerializedName("dev_type")
    public String dev_type ;
    @SerializedName("dev_name")
    public  String dev_name;
    @SerializedName("dev_voip_account")
    public String dev_voip_account;
    @SerializedName("community_code")
    public String community_code;
    @SerializedName("dev_sn")
    public String dev_sn;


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
