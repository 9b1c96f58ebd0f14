/*
 * Response wrapper whose JSON code lands in ret, carrying msg and an account payload.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class CallAccountEntity {

    @SerializedName("code")
    public int ret ;

    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public CallAccountEntity$BodyData data;
}
