package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response_2;

public final class ApiClient$29 extends g.h.b.u.a_2<Response_2>
{
}
