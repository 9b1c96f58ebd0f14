/*
 * A Gson type token that tells Gson to deserialize replies into RemoteEntity.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.RemoteEntity;

public final class RemoteEntityTypeCopy extends com.google.gson.reflect.TypeToken<RemoteEntity>
{
}
