package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response_2;

public final class ApiClient$28 extends com.google.gson.reflect.TypeToken<Response_2>
{
}
