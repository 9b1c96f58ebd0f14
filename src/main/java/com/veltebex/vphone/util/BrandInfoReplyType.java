/*
 * Gson type token making ApiClient parse brand info replies as Response_2.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response_2;

public final class BrandInfoReplyType extends com.google.gson.reflect.TypeToken<Response_2>
{
}
