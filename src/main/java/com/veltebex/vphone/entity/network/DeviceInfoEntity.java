package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class DeviceInfoEntity {

    /**
     * ret takes tag "code", and time stays a string, never parsed.
     */
    @c_2("code")
    public int ret ;
    @c_2("time")
    public String time;
    @c_2("msg")
    public String msg;
    @c_2("data")
    public DeviceInfoEntity$BodyData data ;
}
