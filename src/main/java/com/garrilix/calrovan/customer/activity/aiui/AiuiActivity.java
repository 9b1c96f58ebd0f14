/*
 * Runs a full-screen voice-assistant overlay. It records speech through AiuiManager and receives
 * recognition results in aiuiListener. A worker thread parses each result and posts numbered
 * Messages to handler, which dispatches to the door, manager-call, repair, service-call and
 * payment flows. Each flow calls recordAction and then showReply, which speaks a reply; when
 * aiuiListener later sees event 15 with arg1 5, it carries out lastAction, such as dialing,
 * opening a screen, listening again or finishing. pendingAction and retryCount hold a follow-up
 * turn in which the next utterance picks one of several doors or managers by index or name,
 * allowing one retry before giving up.
 */
package com.garrilix.calrovan.customer.activity.aiui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIListener;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.payment.PaymentActivity;
import com.garrilix.calrovan.customer.activity.repairs.TheMatterActivity;
import com.garrilix.calrovan.customer.bean.AccessBean;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.ManagerBean;
import com.garrilix.calrovan.customer.views.MaxHeightRecyclerView;

import app.adapter.AccessRepository;
import app.adapter.ManagerAdapter;
import app.base.BaseLoadingActivity;
import app.house.voice.AiuiAccessListener;
import app.house.voice.AiuiManager;
import show.ShowLookupApi;
import show.ShowTextApi;
import app.util.LogUtils;
import app.util.PermissionSettings;
import app.util.StatusBarUtil;
import app.util.ToastUtils;
import app.util.AppPrefs;
import app.util.ClickUtils;
import app.util.ImageLoader;
import app.util.NumberUtil;
import app.util.PermissionManager;
import app.util.TextMatchUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiuiActivity extends BaseLoadingActivity {
    /**
     * Doors loaded by fetchDoorList. handleDoorIntent and handler case 4 read it to turn a spoken
     * index or name into a door id, and it is null until the first load completes.
     */
    public List<AccessBean> accessList;
    public ShowLookupApi accessRequester;
    /**
     * Holds whether a rationale could be shown just before CALL_PHONE was requested.
     * onRequestPermissionsResult compares it with the state after the request to choose between
     * the settings dialog and a toast.
     */
    public boolean permissionAsked;
    public AiuiManager voiceController;
    /**
     * Loaded from prefs by handleCallIntent. Handler case 4 reads it to match a spoken name or
     * number on a follow-up turn.
     */
    public List<ManagerBean> managers;
    /**
     * Number dialed when the HJWY action runs at the end of playback. It is set wherever HJWY is
     * recorded.
     */
    private String selectedPhone = "";
    /**
     * Three indexes into chipTexts shown on the first chips. clickChips1 to clickChips3 pass them
     * straight to startScene, so each index is used as a scene number.
     */
    public List<Integer> chipIndexes;
    public List<Integer> continueChipIndexes;
    /**
     * The order matters because an index here is the scene number: startScene shows
     * chipTexts.get(scene), and handler case 1 maps 0 to the door list, 1 to the manager call, 2
     * to repair and 3 to the service call.
     */
    public List<String> chipTexts = new ArrayList<String>() {{
        add("帮我开门");
        add("拨打管家电话");
        add("小区报事");
        add("拨打客服电话");
    }};
    public int mode = 1;
    public ImageView ivSpeak;
    public ImageView ivSpeakContinue;
    public LinearLayout llSpeak;
    public LinearLayout llSpeakResult;
    public LinearLayout llChips;
    public MaxHeightRecyclerView rlResult;
    public LinearLayout llResult;
    public RelativeLayout rlMain;
    public TextView tvSpeakContent;
    public TextView tvSpeakContentResult;
    public LinearLayout llAiui;
    public TextView tvTips;
    public TextView tvChips1;
    public TextView tvChips2;
    public TextView tvChips3;
    public TextView tvContinueChips1;
    public TextView tvContinueChips2;

    /**
     * Action carried out when speech playback ends (listener event 15, arg1 5). It is cleared
     * after a non-stale run, and an empty value means nothing happens.
     */
    public String lastAction = "";
    /**
     * Category awaiting a follow-up choice. When it is non-empty, the listener's layout for event
     * 4, the routing in the worker thread, and handler cases 2 and 4 all treat the next utterance
     * as an answer rather than a new request.
     */
    public String pendingAction = "";
    /**
     * Failed follow-up answers. The first miss asks again with WAKE_UP and any later miss gives up
     * with FINISH; a successful pick or a new scene resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Every recorded action in order. isStaleAction compares against the last entry so that an
     * older callback can tell a newer action has replaced it.
     */
    public List<String> actionHistory = new ArrayList<>();

    public AIUIListener aiuiListener = new AIUIListener() {
        @Override
        public void onEvent(AIUIEvent event) {
            String log = "on event: " + event.eventType;
            // 解析消息
            switch (event.eventType) {
                case 1:
                    try {
                        // The result key is found at data[0].content[0].cnt_id in event.info and
                        // names the entry in event.data that holds the UTF-8 result bytes. Without
                        // cnt_id the event is ignored.
                        JSONObject bizParamJson = new JSONObject(event.info);
                        LogUtils.d("AiuiActivity", event.info);
                        JSONObject data = bizParamJson.getJSONArray("data").getJSONObject(0);
                        JSONObject params = data.getJSONArray("content").getJSONObject(0);
                        if (!params.has("cnt_id")) {
                            break;
                        }
                        String cnt_id = params.getString("cnt_id");
                        byte[] bt = event.data.getByteArray(cnt_id);
                        final String resultStr = new String(bt, "utf-8");
                        if (TextUtils.isEmpty(resultStr)) {
                            break;
                        }
                        event.data.getLong("eos_rslt", -1L);
                        // The result's intent field is itself a JSON string and is parsed a second
                        // time. category, text and rc come from that inner object.
                        JSONObject intentOuter = new JSONObject(resultStr);
                        String intentString = intentOuter.optString("intent");
                        JSONObject intent = new JSONObject(intentString);
                        String category = intent.optString("category");
                        final String text = intent.optString("text");
                        int rc = intent.optInt("rc");
                        // Shows the recognized text alone while the reply is worked out. Every
                        // other panel is hidden here and restored later by resetLayout or by the
                        // layout switch for event 4.
                        tvSpeakContentResult.setText(text);
                        tvTips.setVisibility(View.GONE);
                        llChips.setVisibility(View.GONE);
                        rlResult.setVisibility(View.GONE);
                        llSpeak.setVisibility(View.GONE);
                        llResult.setVisibility(View.GONE);
                        llSpeakResult.setVisibility(View.VISIBLE);
                        // Each branch sleeps 500 ms before posting, so the recognized text stays
                        // on screen for at least that long before the handler replaces it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // An rc other than 0 or 3 posts message 3 (unsupported reply)
                                    // when nothing is pending, and message 4 (match the text
                                    // against names) when a follow-up is pending. For example, rc
                                    // 4 with pendingAction empty leads to message 3.
                                    if (TextUtils.isEmpty(pendingAction) && rc != 0 && rc != 3) {
                                        Thread.sleep(500);
                                        Message message1 = new Message();
                                        message1.what = 3;
                                        message1.obj = text;
                                        handler.sendMessage(message1);
                                        return;
                                    } else if (!TextUtils.isEmpty(pendingAction) && rc != 0 && rc != 3) {
                                        Thread.sleep(500);
                                        Message message1 = new Message();
                                        message1.what = 4;
                                        message1.obj = text;
                                        handler.sendMessage(message1);
                                    } else {
                                        // A missing semantic array throws inside the try, and then
                                        // nothing is posted. While nothing is pending, the first
                                        // entry that has a non-empty category and a non-empty
                                        // slots array posts message 3 and stops. Otherwise the
                                        // loop ends and message 2 is posted.
                                        JSONArray semantic = intent.optJSONArray("semantic");
                                        for (int i = 0; i < semantic.length(); i++) {
                                            JSONObject semanJson = semantic.getJSONObject(i);
                                            String slots = semanJson.optString("slots");
                                            JSONArray slotsArr = new JSONArray(slots);
                                            if (TextUtils.isEmpty(category) || slotsArr.length() == 0) {
                                                continue;
                                            } else if (TextUtils.isEmpty(pendingAction)) {
                                                Thread.sleep(500);
                                                Message message1 = new Message();
                                                message1.what = 3;
                                                message1.obj = text;
                                                handler.sendMessage(message1);
                                                return;
                                            }
                                        }
                                        Thread.sleep(500);
                                        Message message1 = new Message();
                                        message1.what = 2;
                                        // Message 2 carries a list of category, the raw intent
                                        // JSON string and the text, in that order. Handler case 2
                                        // reads indexes 0 and 1.
                                        List<String> lists = new ArrayList<String>() {{
                                            add(category);
                                            add(intentString);
                                            add(text);
                                        }};
                                        message1.obj = lists;
                                        handler.sendMessage(message1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case 2: {
                    // Waits 3 seconds and then posts message 6, which shows a service-error toast
                    // and closes the activity.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                Message message1 = new Message();
                                message1.what = 6;
                                handler.sendMessage(message1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                }
                case 3:
                    // Stores the event's arg1. Nothing else in this class reads mode.
                    mode = event.arg1;
                    break;
                case 4:
                    // With no follow-up pending the chip panel is shown. During a follow-up the
                    // numbered result list and the tips stay visible instead, so the user can see
                    // which item to name.
                    if (TextUtils.isEmpty(pendingAction)) {
                        rlMain.setVisibility(View.VISIBLE);
                        llSpeak.setVisibility(View.VISIBLE);
                        llResult.setVisibility(View.GONE);
                        llChips.setVisibility(View.VISIBLE);
                    } else {
                        llSpeak.setVisibility(View.VISIBLE);
                        llResult.setVisibility(View.GONE);
                        rlResult.setVisibility(View.VISIBLE);
                        llChips.setVisibility(View.GONE);
                        llSpeakResult.setVisibility(View.GONE);
                        tvTips.setVisibility(View.VISIBLE);
                    }
                    tvSpeakContent.setText("倾听中...");
                    break;
                case 5:
                    return;
                case 6: {
                    int code = event.arg1;
                    // Only arg1 3 closes the activity; other codes are ignored.
                    if (3 == code) {
                        finish();
                    }
                    break;
                }
                case 15: {
                    // Only arg1 5 runs the recorded action. Other values of event 15 leave
                    // lastAction untouched.
                    if (event.arg1 != 5) {
                        break;
                    }
                    // 播报结束后执行最近记录的动作
                    switch (lastAction) {
                        case "HJWY":
                            if (isStaleAction("HJWY")) {
                                return;
                            }
                            finish();
                            ClickUtils.callPhone(selectedPhone);
                            break;
                        case "HJKF": {
                            LogUtils.d("AiuiActivity", "HJKF");
                            if (isStaleAction("HJKF")) {
                                return;
                            }
                            // Dials only with CALL_PHONE granted. Otherwise, on API 23 and above,
                            // it requests with code 0, and onRequestPermissionsResult finishes and
                            // dials the same number once it is granted.
                            String[] permissions = {"android.permission.CALL_PHONE"};
                            if (!PermissionManager.getInstance().hasPermissions(permissions)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    permissionAsked = PermissionManager.getInstance().shouldShowRationale(AiuiActivity.this, 0);
                                    requestPermissions(permissions, 0);
                                }
                            } else {
                                finish();
                                ClickUtils.callPhone("13000000000");
                            }
                            break;
                        }
                        case "BSBX": {
                            if (isStaleAction("BSBX")) {
                                return;
                            }
                            Intent intent = new Intent(AiuiActivity.this, TheMatterActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        }
                        case "WYJF":
                            if (isStaleAction("WYJF")) {
                                return;
                            }
                            finish();
                            startActivity(new Intent(AiuiActivity.this, PaymentActivity.class));
                            break;
                        case "WAKE_UP":
                            if (isStaleAction("WAKE_UP")) {
                                return;
                            }
                            // Starts recording again so the follow-up answer, such as "which
                            // one?", can be heard.
                            voiceController.startPersonalizedAudio();
                            break;
                        case "FINISH":
                            if (isStaleAction("FINISH")) {
                                return;
                            }
                            finish();
                            break;
                        default:
                            break;
                    }
                    // Cleared so that a later end of playback does nothing unless a new action is
                    // recorded.
                    lastAction = "";
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sticky delivery on the main thread means a message posted before register() in initData is
     * still received. This type resets the panels, refreshes the continue chips, says a short
     * acknowledgement and closes after playback through FINISH.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getEventType()) {
            case "EVENT_BUS_BABX_TO_AIUI":
                resetLayout();
                refreshContinueChips(2,2);
                recordAction("FINISH");
                showReply("好的");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiui_new;
    }

    @Override
    public void initData() {
        StatusBarUtil.setLightStatusBar(this, false);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.translucent));
        // 窗口铺满屏幕
        getWindow().setLayout(-1, -1);
        accessRequester = new ShowLookupApi();
        ImageLoader.load(R.mipmap.ic_home_voiceing, ivSpeak);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Three indexes are read, so pickRandom must return at least three for chipTexts.
        chipIndexes = NumberUtil.pickRandom(3,chipTexts);
        tvChips1.setText(chipTexts.get(chipIndexes.get(0)));
        tvChips2.setText(chipTexts.get(chipIndexes.get(1)));
        tvChips3.setText(chipTexts.get(chipIndexes.get(2)));
        refreshChips(2);
        // The main panel stays hidden until the listener's event 4 shows it with no follow-up
        // pending.
        rlMain.setVisibility(View.GONE);
        voiceController = AiuiManager.getInstance();
        // The agent must be set up with this listener before recording starts, or no results reach
        // aiuiListener.
        voiceController.initAgent(this, aiuiListener);
        // 开始录音
        voiceController.startPersonalizedAudio();
        tvTips.setText("你可以这么说：");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The voice agent is released before EventBus is unregistered. Both are paired with the
        // setup done in initData.
        voiceController.destroyAgent();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the CALL_PHONE request made by the HJKF action. The activity closes whatever
        // the outcome and dials only when it is granted.
        if (0 == requestCode) {
            finish();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ClickUtils.callPhone("13000000000");
            } else {
                // The settings dialog appears only when a rationale could not be shown either
                // before or after the request. Any other denial shows a toast.
                if (!permissionAsked && !PermissionManager.getInstance().shouldShowRationale(this, 0)) {
                    PermissionSettings.getInstance().showSettingsDialog(this);
                } else {
                    ToastUtils.show("拒绝了打电话的权限");
                }
            }
        }
    }

    /**
     * The chip position is turned into a scene number through chipIndexes, so the same chip slot
     * can start different scenes after each shuffle.
     */
    public void clickChips1() {
        startScene(chipIndexes.get(0));
    }

    public void clickChips2() {
        startScene(chipIndexes.get(1));
    }

    public void clickChips3() {
        startScene(chipIndexes.get(2));
    }

    public void clickDismiss() {
        finish();
    }

    /**
     * Stops the current reply and clears the follow-up state, so the next recognized utterance is
     * routed as a new request.
     */
    public void clickSpeak() {
        // 取消合成
        voiceController.cancelTts();
        // 手动去掉之前的交互
        rlResult.setVisibility(View.GONE);
        pendingAction = "";
        retryCount = 0;
        tvTips.setText("你可以这么说：");
        // 开始录音
        voiceController.startPersonalizedAudio();
    }

    /**
     * Sets the action to run at the end of playback and appends it to actionHistory. Every flow
     * calls this before showReply.
     */
    public final void recordAction(String action) {
        lastAction = action;
        actionHistory.add(action);
    }

    /**
     * Returns true when the history is non-empty and its last entry differs from action, and also
     * removes the first occurrence of action from the history. For example, history [YCKM,
     * WAKE_UP] with "YCKM" returns true and leaves [WAKE_UP]. An empty history returns false.
     */
    public final boolean isStaleAction(String action) {
        if (actionHistory.size() > 0 &&
                !action.equals(actionHistory.get(actionHistory.size() - 1))) {
            actionHistory.remove(action);
            return true;
        }
        return false;
    }

    /**
     * The door result arrives in a callback. A non-null info counts as success, and either way
     * FINISH is recorded so the activity closes after the reply is spoken.
     */
    public final void openDoorById(String id) {
        new ShowTextApi().loadTextById(id, info -> {
            recordAction("FINISH");
            showReply(info != null ? "好的，帮你打开了" : "很抱歉，开门失败");

        });
    }

    /**
     * Shows the reply in the tips line and speaks it. The end of playback then triggers
     * lastAction, so callers record the action before calling this.
     */
    public final void showReply(String text) {
        resetLayout();
        tvTips.setText(text);
        voiceController.speak(text, false);
    }

    /**
     * Hides the speaking, chips and result-list views and shows the tips and reply area. Callers
     * that need the numbered list turn rlResult back on afterwards.
     */
    public final void resetLayout() {
        llSpeakResult.setVisibility(View.GONE);
        llSpeak.setVisibility(View.GONE);
        llChips.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.VISIBLE);
        rlResult.setVisibility(View.GONE);
    }

    /**
     * Created with the no-argument constructor during field initialization, so it handles messages
     * on the main thread's looper and can touch views. It handles codes 1 (chip scene), 2 (parsed
     * intent), 3 (unsupported), 4 (text match during a follow-up) and 6 (service error).
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    try {
                        int scene = message.arg1;
                        if (0 == scene) {
                            fetchDoorList();
                        } else if (1 == scene) {
                            // A null intent is passed for a chip tap. startScene has just cleared
                            // pendingAction, so handleCallIntent never reads the semantic array on
                            // this path.
                            handleCallIntent(null);
                        } else if (2 == scene) {
                            startRepair();
                        } else if (3 == scene) {
                            callService();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    List<String> data = (ArrayList<String>) message.obj;
                    // A pending follow-up takes priority over the recognized category: an answer
                    // goes back to the door or manager handler that asked the question. Any other
                    // pending value falls through to the category switch.
                    if (!TextUtils.isEmpty(pendingAction)) {
                        if (pendingAction.equals("OS9428425442.hjgj")) {
                            try {
                                JSONObject jsonObject = new JSONObject(data.get(1));
                                handleCallIntent(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Throwable ignored) {
                            }
                            return;
                        } else if (pendingAction.equals("OS9428425442.remoteDoor")) {
                            try {
                                JSONObject jsonObject = new JSONObject(data.get(1));
                                handleDoorIntent(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Throwable ignored) {
                            }
                            return;
                        }
                    }
                    final String category = data.get(0);
                    // Categories not listed here are ignored, so no reply is spoken and no action
                    // runs.
                    switch (category) {
                        case "OS9428425442.remoteDoor":
                            try {
                                JSONObject jsonObject = new JSONObject(data.get(1));
                                handleDoorIntent(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "OS9428425442.wuye":
                            goToPayment();
                            break;
                        case "OS9428425442.hjgj":
                            try {
                                JSONObject jsonObject = new JSONObject(data.get(1));
                                handleCallIntent(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "OS9428425442.bsbx":
                            startRepair();
                            break;
                        case "OS9428425442.hjkf":
                            callService();
                            break;
                    }
                    break;
                case 3:
                    recordAction("FINISH");
                    showReply("这个功能我还不会，等我学会了，我再帮你。");
                    break;
                case 4:
                    // Both sides are normalized and matched as substrings in either direction. For
                    // example, "east gate" matches a door named "north east gate", and the first
                    // match in list order wins.
                    String obj1 = TextMatchUtil.normalize(message.obj.toString());
                    if (pendingAction.equals("OS9428425442.remoteDoor")) {
                        for (int i = 0; i < accessList.size(); i++) {
                            String accessName = TextMatchUtil.normalize(accessList.get(i).getName());
                            if (accessName.contains(obj1) || obj1.contains(accessName)) {
                                retryCount = 0;
                                openDoorById(accessList.get(i).getId());
                                return;
                            }
                        }
                    } else if (pendingAction.equals("OS9428425442.hjgj")) {
                        for (int i = 0; i < managers.size(); i++) {
                            // The manager key is the name joined with the phone number, so saying
                            // the name alone or a part of the number is contained in it and
                            // matches.
                            String targetName = TextMatchUtil.normalize(managers.get(i).getName() + managers.get(i).getPhone());
                            if (targetName.contains(obj1) || obj1.contains(targetName)) {
                                retryCount = 0;
                                pendingAction = "";
                                recordAction("HJWY");
                                selectedPhone = managers.get(i).getPhone();
                                showReply("正在为您呼叫" + managers.get(i).getName() + "电话(" + managers.get(i).getPhone() + ")");
                                return;
                            }
                        }
                    }
                    // retryCount is checked before it is incremented. With 0 the user is asked
                    // once more through WAKE_UP, and from 1 upward the reply says nothing was
                    // found and the activity then closes.
                    if (retryCount == 0) {
                        recordAction("WAKE_UP");
                        showReply("我没听懂，请你再说一遍。");
                    } else {
                        recordAction("FINISH");
                        showReply("没有找到" + message.obj.toString());
                    }
                    retryCount++;
                    break;
                case 6:
                    ToastUtils.show("服务异常，请稍后再试。");
                    finish();
                    break;
            }
        }
    };

    public final void startScene(int scene) {
        // Scene 2 runs only when the matterUsable pref is true; every other scene always runs.
        if (AppPrefs.getBoolean("matterUsable") || scene != 2) {
            pendingAction = "";
            retryCount = 0;
            // 开始录音
            voiceController.startAudio();
            tvTips.setVisibility(View.GONE);
            llChips.setVisibility(View.GONE);
            rlResult.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            llSpeak.setVisibility(View.GONE);
            llSpeakResult.setVisibility(View.VISIBLE);
            // Shows the chip's text as if it had been spoken, then posts message 1 with the scene
            // after 500 ms so that text stays visible first.
            tvSpeakContentResult.setText(chipTexts.get(scene));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        Message message1 = new Message();
                        message1.what = 1;
                        message1.arg1 = scene;
                        handler.sendMessage(message1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }else {
            ToastUtils.show("您所在小区暂不支持此功能");
        }
    }


    public void clickChips4() {
        startScene(continueChipIndexes.get(0));
    }

    public void clickChips5() {
        startScene(continueChipIndexes.get(1));
    }

    //刷新panel最新两个chips
    public final void refreshContinueChips(int amountToRemove,int amountToInsert) {
        // The two visible continue chips read indexes 0 and 1, so pickRandomExcluding must return
        // at least two.
        continueChipIndexes = NumberUtil.pickRandomExcluding(amountToRemove, amountToInsert,chipTexts);
        tvContinueChips1.setText(chipTexts.get(continueChipIndexes.get(0)));
        tvContinueChips2.setText(chipTexts.get(continueChipIndexes.get(1)));
    }

    /**
     * With no SIM it records FINISH. Otherwise managers come from prefs: with none it records
     * FINISH, with one it dials through HJWY, and with several it either lists them and asks which
     * one, or, when a follow-up is already pending, picks one by the spoken index.
     */
    public final void handleCallIntent(JSONObject jsonObject) {
        refreshContinueChips(2,1);
        String message = "";
        if (ClickUtils.hasSimCard(this)) {
            managers = AppPrefs.getList("COMMUNITY_MANAGER", ManagerBean.class);
            if (managers == null || managers.size() == 0) {
                recordAction("FINISH");
                message = "您还没有物业管家";
                showReply(message);
                return;
            } else if (managers.size() == 1) {
                recordAction("HJWY");
                final String phone = managers.get(0).getPhone();
                selectedPhone = phone;
                message = "正在为您呼叫" + managers.get(0).getName() +
                        "电话(" + phone + ")";
            } else {
                // A follow-up answer is read from the first slot's normValue and used as a 1-based
                // position.
                if ("OS9428425442.hjgj".equals(pendingAction)) {
                    try {
                        JSONArray semantic = jsonObject.optJSONArray("semantic");
                        for (int i = 0; i < semantic.length(); i++) {
                            JSONObject semanJson = semantic.getJSONObject(i);
                            String slots = semanJson.optString("slots");
                            JSONArray slotsArr = new JSONArray(slots);
                            int normValue = -1;
                            if (slotsArr.length() != 0) {
                                JSONObject example = slotsArr.getJSONObject(0);
                                normValue = example.optInt("normValue");
                            }
                            // With 3 managers, normValue 2 calls managers.get(1). A missing slot
                            // leaves -1 and an absent normValue gives 0, and both take the retry
                            // path.
                            if (normValue > managers.size() || normValue < 1) {
                                retryCount++;
                                if (retryCount == 1) {
                                    recordAction("WAKE_UP");
                                    message = "我没听懂，请你再说一遍。";
                                } else {
                                    recordAction("FINISH");
                                    message = "没有找到" + jsonObject.optString("text");
                                }
                            } else {
                                pendingAction = "";
                                retryCount = 0;
                                recordAction("HJWY");
                                selectedPhone = managers.get(normValue - 1).getPhone();
                                message = "正在为您呼叫" + managers.get(normValue - 1).getName() +
                                        "电话(" + managers.get(normValue - 1).getPhone() + ")";
                            }
                            // A reply is spoken for each semantic entry. With several entries the
                            // last one decides lastAction.
                            showReply(message);
                        }
                        // Returning here skips the shared showReply at the end, which would
                        // otherwise speak the message a second time.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    ManagerAdapter managerAdapter = new ManagerAdapter(R.layout.item_aiui_opendoor, managers);
                    rlResult.setLayoutManager(new LinearLayoutManager(this));
                    rlResult.setAdapter(managerAdapter);
                    managerAdapter.setListener(new ManagerAdapter.ManagerClickListener() {
                        @Override
                        public void onManagerClick(ManagerBean managerBean) {
                            // Fast repeated taps are dropped so one selection does not queue
                            // several calls.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            recordAction("HJWY");
                            selectedPhone = managerBean.getPhone();
                            showReply("正在为您呼叫" + managerBean.getName() +
                                    "电话(" + managerBean.getPhone() + ")");
                        }
                    });
                    // WAKE_UP listens again after the question. pendingAction is set after the
                    // reply is started, and the next utterance is then routed back here through
                    // handler case 2 or case 4.
                    recordAction("WAKE_UP");
                    showReply("找到多个管家电话，你想拨打第几个？");
                    rlResult.setVisibility(View.VISIBLE);
                    pendingAction = "OS9428425442.hjgj";
                    retryCount = 0;
                    return;
                }
            }
        } else {
            recordAction("FINISH");
            message = "当前手机无SIM卡，无法拨打电话";
        }
        showReply(message);
    }

    /**
     * Speaks a short acknowledgement and records BSBX, which opens TheMatterActivity and finishes
     * once playback ends.
     */
    public final void startRepair() {
        resetLayout();
        refreshContinueChips(2,2);
        recordAction("BSBX");
        showReply("好的");
    }

    /**
     * Records HJKF only with a SIM present, so the permission check and the dialing happen after
     * the announcement finishes.
     */
    public final void callService() {
        String message;
        if (ClickUtils.hasSimCard(this)) {
            recordAction("HJKF");
            message = "正在为您呼叫客服13000000000";
        } else {
            recordAction("FINISH");
            message = "当前手机无SIM卡，无法拨打电话";
        }
        showReply(message);
        // The continue chips are refreshed after the reply has started.
        refreshContinueChips(2,3);
    }

    /**
     * Opens the payment screen and closes at once without speaking. The recorded WYJF is never
     * reached through playback on this path.
     */
    public final void goToPayment() {
        recordAction("WYJF");
        Intent intent = new Intent(this, PaymentActivity.class);
        startActivity(intent);
        this.finish();
    }

    public final void fetchDoorList() {
        // Records YCKM before the async load. The callback then drops the result if any other
        // action was recorded in the meantime, such as a new chip tap.
        refreshContinueChips(2,0);
        recordAction("YCKM");
        accessRequester.loadShowByCode(AppPrefs.getStationCode(), array -> {
            if (isStaleAction("YCKM")) return;
            accessList = array.toJavaList(AccessBean.class);
            if (accessList != null && accessList.size() != 0) {
                // Several doors are listed with a numbered question and a door follow-up is
                // started. A single door opens directly, and none leads to a FINISH reply.
                if (accessList.size() > 1) {
                    AccessRepository adapter = new AccessRepository(R.layout.item_aiui_opendoor, accessList);
                    rlResult.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
                    rlResult.setAdapter(adapter);
                    // Tapping a listed door goes through AiuiAccessListener with this activity.
                    adapter.setListener(new AiuiAccessListener(this));
                    recordAction("WAKE_UP");
                    showReply("打开第几个？");
                    rlResult.setVisibility(View.VISIBLE);
                    pendingAction = "OS9428425442.remoteDoor";
                    retryCount = 0;
                } else {
                    openDoorById(accessList.get(0).getId());
                }
            } else {
                recordAction("FINISH");
                showReply("账户下没有可控制的门锁");
            }
        });
    }

    public final void handleDoorIntent(JSONObject jsonObject) {
        // Records YCKM on every call. When no door follow-up is pending, fetchDoorList records
        // YCKM a second time and starts a fresh load.
        recordAction("YCKM");
        try {
            if ("OS9428425442.remoteDoor".equals(pendingAction)) {
                JSONArray semantic = jsonObject.optJSONArray("semantic");
                for (int i = 0; i < semantic.length(); i++) {
                    JSONObject semanJson = semantic.getJSONObject(i);
                    String slots = semanJson.optString("slots");
                    JSONArray slotsArr = new JSONArray(slots);
                    int normValue = -1;
                    if (slotsArr.length() != 0) {
                        JSONObject example = slotsArr.getJSONObject(0);
                        normValue = example.optInt("normValue");
                    }
                    // With 2 doors, normValue 3 or a missing slot counts as a miss. A value of 1
                    // or 2 clears the follow-up and opens accessList.get(normValue - 1).
                    if (normValue > accessList.size() || normValue < 1) {
                        String message;
                        retryCount++;
                        if (retryCount == 1) {
                            recordAction("WAKE_UP");
                            message = "我没听懂，请你再说一遍。";
                        } else {
                            recordAction("FINISH");
                            message = "没有找到" + jsonObject.optString("text");
                        }
                        showReply(message);
                    } else {
                        pendingAction = "";
                        retryCount = 0;
                        openDoorById(accessList.get(normValue - 1).getId());
                    }
                }
            } else {
                fetchDoorList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used once at startup to fill the two continue chips. Indexes 0 and 1 are read, so amount
     * must be at least 2.
     */
    public final void refreshChips(int amount){
         continueChipIndexes = NumberUtil.pickRandom(amount,chipTexts);
         tvContinueChips1.setText(chipTexts.get(continueChipIndexes.get(0)));
         tvContinueChips2.setText(chipTexts.get(continueChipIndexes.get(1)));
    }
}
