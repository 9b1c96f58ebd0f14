/*
 * Gson type token making ApiClient parse call account replies as CallAccountEntity.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.CallAccountEntity;

public final class CallAccountReplyType extends com.google.gson.reflect.TypeToken<CallAccountEntity>
{
}
