package com.garrilix.calrovan.customer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetCallback;
import app.net.NetClient;
import app.util.ToastUtils;
import app.util.WechatPayHelper;

/**
 * WeChat's answer to the login's auth request (LoginActivity.wxLogin). The code it carries is exchanged at WeChat's
 * sign-in service (sns/oauth2/access_token, under the base URL setting) for the user's open id, which goes to
 * LoginActivity.onNewIntent; a refused or cancelled answer goes back to the login screen with its message.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, NetCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, WechatPayHelper.APP_ID, false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            // the answer to a share (ShareUtils): nothing to log in with
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            NetClient.Companion.getInstance().setCallback(this);
            NetClient.Companion.getInstance().fetch(getString(R.string.api_base_url) + "sns/oauth2/access_token?appid="
                    + WechatPayHelper.APP_ID + "&code=" + ((SendAuth.Resp) resp).code + "&grant_type=authorization_code", "openid");
        } else {
            String own = resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED ? "您拒绝了微信授权"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "您取消了微信登录" : "微信登录失败";
            ToastUtils.show(TextUtils.isEmpty(resp.errStr) ? own : resp.errStr);
            finish();
        }
    }

    @Override
    public void onResponse(String data, String cmd) {
        String openId = "";
        try {
            openId = new JSONObject(data).optString("openid");
        } catch (JSONException e) {
            // not WeChat's answer: a failed login below
        }
        if (TextUtils.isEmpty(openId)) {
            onError(cmd);
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("openId", openId);
        // The login screen under this one takes the open id in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String cmd) {
        ToastUtils.show("微信登录失败");
        finish();
    }
}
