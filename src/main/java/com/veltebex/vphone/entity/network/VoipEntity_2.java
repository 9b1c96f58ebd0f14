/*
 * Top-level reply with msg, time, code and a nested payload holding the token, VoIP credentials,
 * last open-door time and call data; toString reaches into that payload.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

/**
 * 设备信息
 *{
 *     «code» : 0,
 *     «access_token» : "access_token",
 *     «msg»: "",
 *     «time»:"时间戳"
 * }
 *
 */
 public class VoipEntity_2 {

     /* msg : null
     */

  @SerializedName(value = "msg")
  public String msg;


  @SerializedName(value = "time")
  public String time ;

  @SerializedName(value = "code")
  public int code;

    /* data : {}
     */
 @SerializedName(value = "data")
 public VoipEntity_2$BodyData data;

    public VoipEntity_2() {
    }

    @Override
    public String toString() {
        // Each payload value falls back to the text null when data is absent, and code is printed
        // under the label ret.
        return "{" +
                "msg='" + msg + '\'' +
                ", voip_account='" + (data==null ? "null" : data.voip_account) + '\'' +
                ", voip_pwd='" + (data==null ? "null" : data.voip_pwd) + '\'' +
                ", ret=" + code +
                ", accesstoken:"+((data==null) ? "null" : data.access_token)  +
                '}';
    }
}
