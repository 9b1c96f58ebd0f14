package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.RemoteEntity;

/**
 * Empty subclass that fixes the type argument to RemoteEntity and declares nothing else.
 */
public final class ApiClient$17 extends com.google.gson.reflect.TypeToken<RemoteEntity>
{
}
