/*
 * A Gson type token whose type argument makes Gson parse replies as VoipEntity.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.VoipEntity;

public final class PasswordLoginReplyType extends com.google.gson.reflect.TypeToken<VoipEntity>
{
}
