/*
 * Gson model of a VoIP account reply with msg, voip_account, voip_pwd and ret, each under a JSON
 * key of the same name.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

/**
 * 设备信息
 */
 public class VoipEntity {

    /* msg : 成功
     */
    @SerializedName("msg")
    public String msg ;

    @SerializedName("voip_account")
    public  String voip_account;


    @SerializedName("voip_pwd")
    public  String  voip_pwd;

    /* ret : 1
     */
    @SerializedName("ret")
    public int ret;

    @Override
    public String toString() {
        // Prints all four fields, voip_pwd included, without a class name prefix.
        return "{" +
                "msg='" + msg + '\'' +
                ", voip_account='" + voip_account + '\'' +
                ", voip_pwd='" + voip_pwd + '\'' +
                ", ret=" + ret +
                '}';
    }
}
