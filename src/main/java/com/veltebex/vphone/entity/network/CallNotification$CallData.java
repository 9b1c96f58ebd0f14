package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class CallNotification$CallData {
    /**
     * The field is named data but tagged "alert". This class is also reused as
     * VoipEntity_2$BodyData.aps.
     */
    @c_2("alert")
    public CallNotification$Alert data;
}
