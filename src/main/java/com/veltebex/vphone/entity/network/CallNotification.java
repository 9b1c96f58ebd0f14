/*
 * Top-level call notification response: code, msg, and under data a wrapper whose alert holds the
 * call details.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class CallNotification {

    @SerializedName("code")
    public int code ;

    @SerializedName("msg")
    public String msg ;

    @SerializedName("data")
    public CallNotification$CallData callData;


}
