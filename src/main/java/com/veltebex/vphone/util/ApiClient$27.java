package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.CallNotification;

public final class ApiClient$27 extends com.google.gson.reflect.TypeToken<CallNotification>
{
}
