package app.util;

/**
 * The WeChat payment of {@link WechatPayHelper}, under the name some callers use.
 */
public class PayHelper extends WechatPayHelper {
}
