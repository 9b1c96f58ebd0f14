/*
 * Wraps one AIUIAgent from the iFlytek AIUI SDK behind a shared instance created on first use.
 * initAgent builds the agent from a JSON config loaded from the app's assets. Until then, and
 * after destroyAgent clears it, every send method returns without doing anything. The other
 * methods wrap fixed AIUIMessage commands for audio recording, text input, speech output and
 * session parameters, and sendSessionId forwards the value stored by setConfig.
 */
package app.house.voice;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIListener;
import com.iflytek.aiui.AIUIMessage;

import app.base2.BaseApplication;
import app.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音交互管理类
 */
public class AiuiManager {

    /**
     * Set to null again by destroyAgent after destroy, so a later initAgent can build a new agent.
     */
    public AIUIAgent agent = null;
    /**
     * Set only through setConfig; sendSessionId sends it as sid.
     */
    public String config = "";


    /**
     * Created by the first getInstance call and returned by every later one.
     */
    public static AiuiManager instance;

    public static AiuiManager getInstance() {
        if (instance == null) {
            instance = new AiuiManager();
        }
        return instance;
    }


    public void destroyAgent() {
        if (null != agent) {
            agent.destroy();
            agent = null;
        }
    }

    public void initAgent(Context context, AIUIListener listener) {
        try {
            // An existing agent is reused, so a later call with another listener keeps the first
            // listener.
            if (null == agent) {
                agent = AIUIAgent.createAgent(context, readConfigFromAssets(), listener);
            }

            // A null result and a thrown exception show the same toast and leave agent null.
            if (null == agent) {
                ToastUtils.show("创建AIUIAgent失败！");
            }
        } catch (final Exception e) {
            ToastUtils.show("创建AIUIAgent失败！");
            e.printStackTrace();
        }
    }

    public void sendMessage(AIUIMessage message){
        if (null == agent) {
            return;
        }
        agent.sendMessage(message);
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void speak(String text, boolean isInterrupt) {
        // 非打断提示，需要先停止上一次语音
        if (!isInterrupt) {
            AIUIMessage stopWrite = new AIUIMessage(27, 2, 0, null, null);
            sendMessage(stopWrite);
        }
        // 构造TTS播放文本的message
        if (!isInterrupt) {
            // The tag is "@" joined with the current time in milliseconds.
            String tag = "@"+System.currentTimeMillis();

            StringBuffer params = new StringBuffer();
            params.append("vcn=xiaofeixiaojiejie");
            params.append(",speed=10");//语速
            params.append(",pitch=50");//音调
            params.append(",volume=50");//音量
            params.append(",ent=x_tts");
            params.append(",tag=" + tag);
            // Parameters go as one comma-separated key=value string; the text is encoded with the
            // platform default charset.
            AIUIMessage startWrite = new AIUIMessage(27, 1, 0, params.toString(), text.getBytes());
            sendMessage(startWrite);
        }
    }


    /**
     * Loads cfg/aiui_phone.cfg through the application's assets, not through the context given to
     * initAgent, then parses and re-serializes it as JSON. If opening or reading fails it returns
     * ""; if only parsing fails it returns the raw text.
     */
    private String readConfigFromAssets() {

        String params = "";
        AssetManager assetManager = BaseApplication.getInstance().getResources().getAssets();
        try {
            InputStream ins = assetManager.open("cfg/aiui_phone.cfg");
            byte[] buffer = new byte[ins.available()];

            ins.read(buffer);
            ins.close();

            params = new String(buffer);
            JSONObject fromAssets = new JSONObject(params);

            params = fromAssets.toString();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }


    public void startAudio() {
        if (null == agent) {
            return;
        }
        AIUIMessage startAudio = new AIUIMessage(4, 0, 0,
                "sample_rate=16000,data_type=audio", null);
        agent.sendMessage(startAudio);
    }

    public void sendTextQuery() {
        if (null == agent) {
            return;
        }
        // 先发送唤醒消息，改变AIUI内部状态，只有唤醒状态才能接收文本输入
        AIUIMessage wakeupMsg = new AIUIMessage(7, 0, 0, "", null);
        agent.sendMessage(wakeupMsg);
        // 执行发送写操作，默认编码utf-8
        try {
            byte[] textData = "合肥明天的天气怎么样？".getBytes("utf-8");
            AIUIMessage writeMsg = new AIUIMessage(2, 0, 0, "data_type=text,tag=text-tag", textData);
            agent.sendMessage(writeMsg);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void startPersonalizedAudio() {
        if (null == agent) {
            return;
        }
        // step 1. 先发送一个唤醒的消息,进入唤醒状态,这样识别才能进行语音识别
        AIUIMessage wakeupMsg = new AIUIMessage(7, 0, 0, "", null);
        agent.sendMessage(wakeupMsg);

        // step 2. 启动个性化录音
        AIUIMessage wakeupMsg1 = new AIUIMessage(22, 0, 0, "sample_rate=16000,data_type=audio,pers_param={\"uid\":\"\"},tag=audio-tag", null);
        agent.sendMessage(wakeupMsg1);
    }

    // 取消TTS
    public void cancelTts() {
        // Needs no null check of its own; sendMessage drops the message when there is no agent.
        AIUIMessage cancelMessage = new AIUIMessage(27, 4, 0, null, null);
        sendMessage(cancelMessage);
    }

    public void stopAudio() {
        if (null == agent) {
            return;
        }
        // Uses the same audio parameters as startAudio.
        AIUIMessage stopAudio = new AIUIMessage(23, 0, 0,
                "sample_rate=16000,data_type=audio", null);
        agent.sendMessage(stopAudio);
    }

    public void sendSessionId() {
        if (null == agent) {
            return;
        }
        // Nothing is sent until setConfig has stored a non-empty value.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        JSONObject paramsJson = new JSONObject();
        try {
            // The parameter string is the JSON object, e.g. config "abc" gives {"sid":"abc"}.
            paramsJson.put("sid", config);
            AIUIMessage setParamsMessage = new AIUIMessage(24, 3, 0, paramsJson.toString(), null);
            agent.sendMessage(setParamsMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
