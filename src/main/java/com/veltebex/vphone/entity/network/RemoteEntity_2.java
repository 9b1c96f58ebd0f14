/*
 * Minimal response holding msg, with the JSON code key stored in ret.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

/**
 * 请求返回结构
 */
public class RemoteEntity_2 {

        @SerializedName("msg")
    public String msg ;
        @SerializedName("code")
    public int ret ;
}
