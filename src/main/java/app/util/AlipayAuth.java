package app.util;

import android.app.Activity;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the Alipay app for the user's authorization; the callback gets code 9000 and an
 * "auth_code" in its bundle on success.
 */
public class AlipayAuth {

    public static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    /** The scheme Alipay returns to after authorizing. */
    public static final String SCHEME = "calrovanalipay";

    public static void authorize(Activity activity, OpenAuthTask.Callback callback) {
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                + APP_ID + "&scope=auth_base&state=init");
        new OpenAuthTask(activity).execute(SCHEME, OpenAuthTask.BizType.AccountAuth, bizParams, callback, true);
    }
}
