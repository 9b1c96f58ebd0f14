package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

/**
 * 请求返回结构
 */
public class RemoteEntity {

    /* msg : 发生成功
     */
    @SerializedName("msg")
    public String msg;
    /* ret : 1
     */
    @SerializedName("ret")
    public int ret;
}
