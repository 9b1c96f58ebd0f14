package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class CallNotification {

    @c_2("code")
    public int code ;

    @c_2("msg")
    public String msg ;

    /**
     * callData carries tag "data" and wraps the alert payload one level down.
     */
    @c_2("data")
    public CallNotification$CallData callData;


}
