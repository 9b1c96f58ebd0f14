/*
 * Empty Gson TypeToken subclass that fixes the type argument to CallNotification.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.CallNotification;

public final class CallNotificationReplyType extends com.google.gson.reflect.TypeToken<CallNotification>
{
}
