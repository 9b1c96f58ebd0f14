/*
 * Gson type token making ApiClient parse login replies as VoipEntity_2.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.VoipEntity_2;

public final class AppSecretLoginReplyType extends com.google.gson.reflect.TypeToken<VoipEntity_2>
{
}
