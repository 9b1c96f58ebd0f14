package app.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment: the order is paid in the payment mini program, opened with the order number,
 * amount and business code.
 */
public class WechatPayHelper {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PAY_MINI_PROGRAM = "YOUR_WECHAT_PAY_MINI_PROGRAM_ID";

    private static IWXAPI api;

    public static void init(Activity activity) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), APP_ID, false);
            api.registerApp(APP_ID);
        }
    }

    /** False when WeChat is not installed or the request could not be sent. */
    public static boolean pay(Activity activity, String orderNo, Object amount, String busiCode) {
        init(activity);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = PAY_MINI_PROGRAM;
        req.path = "pages/pay/index?orderNo=" + orderNo + "&amount=" + amount + "&busiCode=" + busiCode;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
