/*
 * Empty Gson TypeToken subclass that fixes the type argument to Response_2.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response_2;

public final class LogoutReplyType extends com.google.gson.reflect.TypeToken<Response_2>
{
}
