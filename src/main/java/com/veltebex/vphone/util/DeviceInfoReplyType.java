/*
 * A Gson type token whose type argument makes Gson parse replies as DeviceInfoEntity.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.DeviceInfoEntity;

public final class DeviceInfoReplyType extends com.google.gson.reflect.TypeToken<DeviceInfoEntity>
{
}
