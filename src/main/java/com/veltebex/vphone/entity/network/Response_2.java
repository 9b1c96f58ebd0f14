/*
 * Status-only response reading msg, and the JSON code key into ret; toString prints ret then msg
 * for logging.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class Response_2 {
    /* msg : 发生成功
     */
    @SerializedName("msg")
    public String msg ;

    /* code : "200"
     */
    @SerializedName("code")
    public int ret ;

    @Override
    public String toString() {
        return "Response_2{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                '}';
    }
}
