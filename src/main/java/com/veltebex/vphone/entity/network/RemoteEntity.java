package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

/**
 * 请求返回结构
 */
public class RemoteEntity {

    /* msg : 发生成功
     */
    @c_2("msg")
    public String msg;
    /* ret : 1
     */
    @c_2("ret")
    public int ret;
}
