/*
 * Generic push envelope pairing a push_type string with a payload of type R.
 */
package com.veltebex.vphone.entity;

import com.google.gson.annotations.SerializedName;

public class PushResponse<R> {

    @SerializedName(value = "push_type")
    public String push_type ;

    @SerializedName(value = "data")
    public R data ;

}
