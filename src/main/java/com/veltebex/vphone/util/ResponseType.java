/*
 * A Gson type token whose type argument makes Gson parse replies as Response.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response;

public final class ResponseType extends com.google.gson.reflect.TypeToken<Response>
{
}
