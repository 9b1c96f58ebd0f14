package com.veltebex.vphone.entity;

import g.h.b.s.c_2;

/**
 * push_type is kept as raw text, while data takes whatever type R is.
 */
public class PushResponse<R> {

    @c_2(value = "push_type")
    public String push_type ;

    @c_2(value = "data")
    public R data ;

}
