package com.garrilix.calrovan.customer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.login.ForgerActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import stubserver.StubServer;

/**
 * Logging in with WeChat: WeChat's auth answer reaches WXEntryActivity, whose code the stand-in sign-in service
 * turns into an open id; the login screen binds a new open id to a phone and lets a bound one straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Plays WeChat's part: its answer to the auth request, sent through the SDK's channel to the app's entry. */
    static WXEntryActivity answer(Activity from, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "WX_STATE";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        assertTrue(MMessageActV2.send(from, args));
        // WeChat, another app, can start only an entry that the manifest declares exported.
        ActivityInfo entry = shadowOf(from).peekNextStartedActivity().resolveActivityInfo(from.getPackageManager(), 0);
        assertTrue(entry != null && entry.exported);
        return AppDriver.follow(from, WXEntryActivity.class);
    }

    /** The login screen after WeChat answered with this code: the open id handed back to it. */
    static String loginWithWechat(ActivityController<LoginActivity> login, String code) {
        WXEntryActivity entry = answer(login.get(), BaseResp.ErrCode.ERR_OK, code);
        AppDriver.idleUntil("the open id", entry::isFinishing);
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        login.newIntent(back);
        AppDriver.idleUntil("the login answer", () -> shadowOf(login.get()).peekNextStartedActivity() != null);
        return back.getStringExtra("openId");
    }

    @Test
    public void newWechatUserBindsAPhoneAndNextTimeGoesStraightHome() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        String openId = loginWithWechat(login, "wx-code-zhang");
        assertTrue(openId.length() > 1);

        ForgerActivity bind = AppDriver.follow(login.get(), ForgerActivity.class);
        assertEquals(openId, bind.openId);
        assertFalse("bind mode asks for no password", bind.forgetEtPassword.isShown());
        bind.forgetEtUserPhone.setText("138 0000 0000");
        bind.findViewById(R.id.forget_verification_tv).performClick();
        AppDriver.idleUntil("the captcha", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        bind.forgetEtVerificationCode.setText(StubServer.sentCaptcha("13800000000"));
        bind.findViewById(R.id.forget_password_tv).performClick();
        AppDriver.idleUntil("the binding", bind::isFinishing);
        AppDriver.follow(bind, ShowActivity.class);
        assertEquals("13800000000", AppPrefs.getUser().getPhone());

        AppPrefs.clear();
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(openId, loginWithWechat(again, "wx-code-zhang"));
        AppDriver.follow(again.get(), ShowActivity.class);
        assertEquals("13800000000", AppPrefs.getUser().getPhone());
    }

    @Test
    public void refusedAnswerGoesBackToLoginWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WXEntryActivity entry = answer(login, BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(entry.isFinishing());
        assertEquals("您拒绝了微信授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
