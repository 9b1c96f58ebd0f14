/*
 * A Gson type token whose type argument makes Gson parse replies as RemoteEntity_2.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.RemoteEntity_2;

public final class OpenDoorBySipIdReplyType extends com.google.gson.reflect.TypeToken<RemoteEntity_2>
{
}
