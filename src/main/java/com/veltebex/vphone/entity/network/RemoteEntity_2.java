package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

/**
 * 请求返回结构
 */
public class RemoteEntity_2 {

        @c_2("msg")
    public String msg ;
        /**
         * This differs from RemoteEntity only in reading ret from tag "code".
         */
        @c_2("code")
    public int ret ;
}
