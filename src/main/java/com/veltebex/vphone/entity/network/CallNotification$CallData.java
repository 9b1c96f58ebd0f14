/*
 * Wrapper whose alert key holds the CallNotification$Alert, stored in data.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class CallNotification$CallData {
    @SerializedName("alert")
    public CallNotification$Alert data;
}
