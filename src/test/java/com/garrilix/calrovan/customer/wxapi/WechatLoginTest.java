/*
 * Exercises WeChat login with the WeChat SDK's own request and response types. Helpers register a
 * WeChat package signed with its certificate and send an auth answer through the SDK's message
 * channel to WXEntryActivity. They then carry the open id that screen returns back into the login
 * screen by calling onNewIntent. The first test binds a new open id to a phone and then logs in
 * again with the same code straight to the home; the second sends a refused answer.
 */
package com.garrilix.calrovan.customer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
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
import org.robolectric.RuntimeEnvironment;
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

    /** WeChat's signing certificate, which the SDK checks the installed WeChat app against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** The phone has WeChat: its package, signed as the SDK expects. */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The certificate is given as hex text and wrapped as the package's only signature.
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        // Robolectric's shadow package manager registers the package so the SDK finds WeChat
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Plays WeChat's part: its answer to the auth request, sent through the SDK's channel to the app's entry. */
    static WXEntryActivity answer(Activity from, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "WX_STATE";
        Bundle bundle = new Bundle();
        // The response is written into the bundle under the SDK's own keys, and the token key is
        // added beside it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        // send returns false when the message can't go out, and the test stops there.
        assertTrue(MMessageActV2.send(from, args));
        // WeChat, another app, can start only an entry that the manifest declares exported.
        ActivityInfo entry = shadowOf(from).peekNextStartedActivity().resolveActivityInfo(from.getPackageManager(), 0);
        assertTrue(entry != null && entry.exported);
        // WeChat starts it in a new task: as its own task's single top, with the app's affinity, it answers the app's task
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, entry.launchMode);
        assertEquals(from.getPackageName(), entry.taskAffinity);
        return AppDriver.follow(from, WXEntryActivity.class);
    }

    /** The login screen after WeChat answered with this code: the open id handed back to it. */
    static String loginWithWechat(LoginActivity login, String code) {
        WXEntryActivity entry = answer(login, BaseResp.ErrCode.ERR_OK, code);
        AppDriver.idleUntil("the open id", entry::isFinishing);
        // getNextStartedActivity takes the intent off the queue, unlike peek.
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Robolectric only records started intents, so the test delivers this one to the existing
        // login screen through onNewIntent.
        login.onNewIntent(back);
        // The login screen's next started activity marks the server's answer: the bind screen for
        // a new open id, the home for a bound one.
        AppDriver.idleUntil("the login answer", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The open id is read from the extra the entry put on the intent it sent back.
        return back.getStringExtra("openId");
    }

    @Test
    public void newWechatUserBindsAPhoneAndNextTimeGoesStraightHome() {
        installWechat();
        LoginActivity login = AppStartTest.startToLogin(false);
        // With WeChat installed, the button is shown with an image.
        assertTrue(login.mImWx.isShown());
        assertNotNull(login.mImWx.getDrawable());
        AppDriver.tap(login.mImWx);
        // Tapping sends the auth request to WeChat's package; its extras parse back into a
        // SendAuth request that asks for the userinfo scope.
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Req auth = new SendAuth.Req();
        auth.fromBundle(request.getExtras());
        assertEquals("snsapi_userinfo", auth.scope);

        String openId = loginWithWechat(login, "wx-code-zhang");
        assertTrue(openId.length() > 1);

        ForgerActivity bind = AppDriver.follow(login, ForgerActivity.class);
        // The bind screen receives the same open id and hides its password field.
        assertEquals(openId, bind.openId);
        assertFalse("bind mode asks for no password", bind.forgetEtPassword.isShown());
        // The phone is typed with spaces, but the captcha is looked up under the digits alone, so
        // the screen strips the spaces.
        bind.forgetEtUserPhone.setText("138 0000 0000");
        bind.findViewById(R.id.forget_verification_tv).performClick();
        AppDriver.idleUntil("the captcha", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The captcha comes from the stub server's record of what it sent to that phone.
        bind.forgetEtVerificationCode.setText(StubServer.sentCaptcha("13800000000"));
        bind.findViewById(R.id.forget_password_tv).performClick();
        AppDriver.idleUntil("the binding", bind::isFinishing);
        AppDriver.follow(bind, ShowActivity.class);
        assertEquals("13800000000", AppPrefs.getUser().getPhone());

        // Clearing the prefs logs out; the same code then yields the same open id, now bound, and
        // the login goes straight to the home.
        AppPrefs.clear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(openId, loginWithWechat(again, "wx-code-zhang"));
        AppDriver.follow(again, ShowActivity.class);
        assertEquals("13800000000", AppPrefs.getUser().getPhone());
    }

    @Test
    public void refusedAnswerGoesBackToLoginWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A denied answer carries no code.
        WXEntryActivity entry = answer(login, BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // The entry is already finishing with no wait, shows the refusal toast and starts nothing.
        assertTrue(entry.isFinishing());
        assertEquals("您拒绝了微信授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
