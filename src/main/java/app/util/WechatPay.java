package app.util;

/**
 * The WeChat payment of {@link WechatPayHelper}, under the name some callers use.
 */
public class WechatPay extends WechatPayHelper {
}
