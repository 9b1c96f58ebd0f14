package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class CallAccountEntity {

    /**
     * ret is read from tag "code", not "ret" as in RemoteEntity.
     */
    @c_2("code")
    public int ret ;

    @c_2("msg")
    public String msg;
    @c_2("data")
    public CallAccountEntity$BodyData data;
}
