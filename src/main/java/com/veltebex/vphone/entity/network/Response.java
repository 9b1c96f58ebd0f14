/*
 * Generic list response with msg, ret and a data array of R; Gson needs the full parameterized
 * type to build R elements.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response<R extends Object>{

    /* msg : 发生成功
     */
    @SerializedName("msg")
    public String msg;

    @SerializedName("ret")
    public int ret ;
    @SerializedName("data")
    public ArrayList<R> data ;

}
