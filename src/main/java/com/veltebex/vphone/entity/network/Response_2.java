package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class Response_2 {
    /* msg : 发生成功
     */
    @c_2("msg")
    public String msg ;

    /* code : "200"
     */
    @c_2("code")
    public int ret ;

    /**
     * This prints ret first and then msg, the reverse of field order.
     */
    @Override
    public String toString() {
        return "Response_2{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                '}';
    }
}
