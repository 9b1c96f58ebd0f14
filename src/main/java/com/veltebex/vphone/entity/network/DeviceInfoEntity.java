/*
 * Device info response: JSON code goes to ret, plus time, msg and a DeviceInfoEntity$BodyData
 * payload.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoEntity {

    @SerializedName("code")
    public int ret ;
    @SerializedName("time")
    public String time;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DeviceInfoEntity$BodyData data ;
}
