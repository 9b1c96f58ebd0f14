package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

import java.util.ArrayList;

public class Response<R extends Object>{

    /* msg : 发生成功
     */
    @c_2("msg")
    public String msg;

    @c_2("ret")
    public int ret ;
    /**
     * data is a list of R, unlike PushResponse's single value.
     */
    @c_2("data")
    public ArrayList<R> data ;

}
