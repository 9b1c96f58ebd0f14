package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.CallNotification;

public final class ApiClient$27 extends g.h.b.u.a_2<CallNotification>
{
}
