/*
 * Robolectric tests of the voice assistant, opened from the home fragment's microphone button.
 * Each test makes the device look able to call and to recognise speech, opens the assistant, and
 * feeds it phrases through say, which hands results to the shadow recogniser. Replies are checked
 * in the assistant's tip text. Outcomes are checked through the next started activity or through
 * the StubServer's tables. Teardown destroys the voice agent before it stops the server. The door
 * test reopens the assistant until its door chip shows.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.aiui.AiuiActivity;
import com.garrilix.calrovan.customer.activity.payment.PaymentActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.bean.ManagerBean;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import app.house.voice.AiuiManager;
import app.util.AppPrefs;
import stubserver.StubServer;

/** The home's voice assistant: what it hears is understood and leads to the screen or call it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceAssistantTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // the voice service's agent outlives the test's screens, which the system would have destroyed
        AiuiManager.getInstance().destroyAgent();
        StubServer.stop();
    }

    /** The user says text: the device's recogniser hears it. */
    private static void say(String text) {
        // Idles the main looper first, so that work posted by the previous tap or reply, such as
        // starting to listen, runs before the result arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add(text);
        // Sends a single candidate under RESULTS_RECOGNITION, which is the key recognition results
        // are read from.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        // The result goes to the most recently created recogniser, which is why the looper is
        // idled first.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    /** A phone with a SIM, a microphone the app may use and a speech recogniser. */
    private static void phoneWithMicrophone() {
        Application app = RuntimeEnvironment.getApplication();
        // A ready SIM, the RECORD_AUDIO grant and a service that answers
        // RecognitionService.SERVICE_INTERFACE together make the device look able to call and to
        // recognise speech.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName recogniser = new ComponentName("com.example.speech", "com.example.speech.Recogniser");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The service is registered first and then given the recognition interface's filter, so a
        // lookup for recognition services finds it.
        pm.addServiceIfNotPresent(recogniser);
        pm.addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @Test
    public void theHousekeeperIsCalledAndABillQuestionOpensThePayments() {
        ShowActivity show = AppStartTest.startToHome(false);
        // The home start has stored the community's managers under COMMUNITY_MANAGER. The first
        // one's name is the one the call reply uses.
        List<ManagerBean> managers = AppPrefs.getList("COMMUNITY_MANAGER", ManagerBean.class);
        assertEquals("李管家", managers.get(0).getName());
        // Set up after the home start and before the microphone tap that opens the assistant.
        phoneWithMicrophone();

        ((HomeFragment) show.fragments[0]).mImAiui.performClick();
        AiuiActivity voice = AppDriver.follow(show, AiuiActivity.class);
        say("拨打管家电话");
        // With one manager, the reply names that manager and number directly, without asking which
        // one.
        AppDriver.idleUntil("the call reply", () -> "正在为您呼叫李管家电话(13900000001)".equals(voice.tvTips.getText().toString()));

        // Continue-speaking makes the assistant listen again for a second phrase.
        voice.ivSpeakContinue.performClick();
        say("我要交物业费");
        AppDriver.idleUntil("the payments", () -> {
            android.content.Intent next = shadowOf(voice).peekNextStartedActivity();
            // Only the class of the next activity is checked, and peeking leaves it queued.
            return next != null && PaymentActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** With a second housekeeper in the community, the one chosen by 第二个 is the one called. */
    @Test
    public void theSecondHousekeeperChosenIsTheOneCalled() {
        JsonObject wang = new JsonObject();
        wang.addProperty("name", "王管家");
        wang.addProperty("phone", "13900000009");
        wang.addProperty("mobile", "13900000009");
        wang.addProperty("avatar", "");
        // The second manager is added to the first seeded community before the app starts, so the
        // app loads two managers.
        StubServer.table("communities").get(0).getAsJsonObject().getAsJsonArray("managers").add(wang);
        ShowActivity show = AppStartTest.startToHome(false);
        phoneWithMicrophone();

        ((HomeFragment) show.fragments[0]).mImAiui.performClick();
        AiuiActivity voice = AppDriver.follow(show, AiuiActivity.class);
        say("拨打管家电话");
        // With two managers, the assistant asks which one to call instead of calling.
        AppDriver.idleUntil("the question", () -> "找到多个管家电话，你想拨打第几个？".equals(voice.tvTips.getText().toString()));
        say("第二个");
        AppDriver.idleUntil("the call reply", () -> "正在为您呼叫王管家电话(13900000009)".equals(voice.tvTips.getText().toString()));
        // the device's speech engine comes up and says the reply; the call follows it
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AppDriver.idleUntil("the call", voice::isFinishing);
        // The call is started from the application context, with a tel: URI carrying the chosen
        // manager's number.
        assertEquals("tel:13900000009", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** After the 帮我开门 chip, an ordinal past the two doors is not understood, and 第一个 opens the first door. */
    @Test
    public void afterTheDoorChipAnOrdinalAnswerOpensThatDoor() {
        ShowActivity show = AppStartTest.startToHome(false);
        phoneWithMicrophone();
        // opened holds the last assistant built, so that it can be paused, stopped and destroyed
        // before the next try.
        ActivityController<AiuiActivity> opened = null;
        TextView chip = null;
        while (chip == null) {
            // three of the four chips show, picked at random: the user closes the assistant and opens it again
            if (opened != null) {
                opened.pause().stop().destroy();
            }
            ((HomeFragment) show.fragments[0]).mImAiui.performClick();
            // Built by hand from the intent the home started, so the test owns the controller and
            // can destroy it on the next try.
            opened = Robolectric.buildActivity(AiuiActivity.class, shadowOf(show).getNextStartedActivity()).setup();
            AiuiActivity voice = opened.get();
            // contentEquals compares against the chips' CharSequence text without calling
            // toString.
            chip = Stream.of(voice.tvChips1, voice.tvChips2, voice.tvChips3)
                    .filter(c -> "帮我开门".contentEquals(c.getText())).findFirst().orElse(null);
        }
        // Tapping the chip makes the assistant ask which door to open.
        AppDriver.tap(chip);
        AiuiActivity asked = opened.get();
        AppDriver.idleUntil("the question", () -> "打开第几个？".equals(asked.tvTips.getText().toString()));
        say("第三个");
        // An ordinal past the last door is not understood, and the next phrase is still taken as
        // the answer.
        AppDriver.idleUntil("the app's not understood", () -> "我没听懂，请你再说一遍。".equals(asked.tvTips.getText().toString()));
        say("第一个");
        AppDriver.idleUntil("the door opened", () -> StubServer.table("doorOpenings").size() > 0);
        // The opening stored by the server names the id of the first entry in the assistant's
        // access list.
        assertEquals(asked.accessList.get(0).getId(), StubServer.table("doorOpenings").get(0).getAsJsonObject().get("accessId").getAsString());
    }
}
