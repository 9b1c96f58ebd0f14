/*
 * VoIP credential result with ret, msg, token, account and password; no field has @SerializedName,
 * so a Gson parse matches JSON keys to the exact field names.
 */
package com.veltebex.vphone.entity.network;

public class GeneralVoipEntity {
    /**
     * 返回信息
     */
    public String msg;
    /**
     * rest access_token;
     */
    public String access_token;
    /**
     * 账号名
     */
    public String voip_account;
    /**
     * 密码
     */
    public String voip_pwd;
    /**
     * 返回码
     */
    public int ret;
}
