/*
 * A Gson type token that carries the full generic type Response<WhiteUserEntity>, which a plain
 * Class object cannot express.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.Response;
import com.veltebex.vphone.entity.network.WhiteUserEntity;

public final class WhiteUsersReplyType extends com.google.gson.reflect.TypeToken<Response<WhiteUserEntity>>
{
}
