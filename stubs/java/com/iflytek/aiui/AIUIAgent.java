// Stand-in for iFlytek AIUI (com.iflytek.aiui.AIUIAgent), not served by the Maven registry here. The iFlytek
// cloud (speech recognition and semantics) is not reached; the agent does what the device can:
// - wakeup (7): wakeup event (4) and state working (3, arg1 3);
// - text write (2) and recording (4, 22) recognised by the platform SpeechRecognizer: a result event (1)
//   whose intent holds the text and what the understanding service makes of it (see understand: the
//   category of the app's skill that the words name, or an ordinal "第二个" as a number slot of the last
//   category, of the door's before any; rc 4 for a sentence it can't place), a vad event (6, arg1 3) when
//   speech ends, or an error event (2) when no recogniser is available or it fails;
// - stop recording (23): stops the recogniser;
// - tts (27): arg1 1 speaks the data with the platform TextToSpeech, ending with a tts event (15, arg1 5);
//   arg1 2 / 4 pause / cancel it;
// - parameters (24 and others): kept, no event.
// Events are delivered on the main thread.
package com.iflytek.aiui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class AIUIAgent {
    private static final int EVENT_RESULT = 1;
    private static final int EVENT_ERROR = 2;
    private static final int EVENT_STATE = 3;
    private static final int EVENT_WAKEUP = 4;
    private static final int EVENT_VAD = 6;
    private static final int EVENT_TTS = 15;

    private static final int STATE_READY = 2;
    private static final int STATE_WORKING = 3;

    private static final int ERROR_NO_RECOGNIZER = 20006;

    private final Context context;
    private final AIUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechRecognizer recognizer;
    private TextToSpeech tts;
    private boolean ttsReady;
    private String pendingSpeech;
    private boolean destroyed;

    private AIUIAgent(Context context, AIUIListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        AIUIAgent agent = new AIUIAgent(context, listener);
        agent.post(new AIUIEvent(EVENT_STATE, STATE_READY, 0, "", new Bundle()));
        return agent;
    }

    public void sendMessage(final AIUIMessage message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    handle(message);
                }
            }
        });
    }

    public void destroy() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                destroyed = true;
                if (recognizer != null) {
                    recognizer.destroy();
                    recognizer = null;
                }
                if (tts != null) {
                    tts.shutdown();
                    tts = null;
                }
            }
        });
    }

    private void handle(AIUIMessage message) {
        switch (message.msgType) {
            case 7:
                post(new AIUIEvent(EVENT_WAKEUP, 0, 0, "", new Bundle()));
                post(new AIUIEvent(EVENT_STATE, STATE_WORKING, 0, "", new Bundle()));
                break;
            case 2:
                if (message.data != null) {
                    result(new String(message.data, StandardCharsets.UTF_8));
                }
                break;
            case 4:
            case 22:
                startListening();
                break;
            case 23:
                if (recognizer != null) {
                    recognizer.stopListening();
                }
                break;
            case 27:
                tts(message);
                break;
            default:
                break;
        }
    }

    private void post(final AIUIEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onEvent(event);
                }
            }
        });
    }

    /**
     * The categories of the app's skill and the words that place a sentence in one (the first that matches). A
     * door's or a housekeeper's name alone names no category, so the app matches it against its own list.
     */
    private static final String[][] SKILL_WORDS = {
            {"OS9428425442.hjgj", "管家电话", "叫管家", "找管家", "联系管家"},
            {"OS9428425442.hjkf", "客服"},
            {"OS9428425442.bsbx", "报事", "报修", "维修", "坏了", "漏水"},
            {"OS9428425442.wuye", "物业费", "缴费", "交费", "账单"},
            {"OS9428425442.remoteDoor", "开门"},
    };
    private static final String DIGITS = "零一二三四五六七八九十";

    /** The category of the last sentence understood: an ordinal answer belongs to it (to the door's before any). */
    private String lastCategory = "";

    /** The service's intent for a sentence: rc 0 with the category and its slots, or rc 4 when it can't place it. */
    private JSONObject understand(String text) throws JSONException {
        JSONObject intent = new JSONObject().put("text", text).put("rc", 4).put("semantic", new JSONArray());
        String category = null;
        JSONArray slots = new JSONArray();
        for (String[] skill : SKILL_WORDS) {
            for (int i = 1; i < skill.length && category == null; i++) {
                if (text.contains(skill[i])) {
                    category = skill[0];
                }
            }
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^第?([0-9]+|[一二两三四五六七八九十]+)(个|号)?$")
                .matcher(text.replaceAll("[\\s，。！？,.!?]", ""));
        if (category == null && m.find()) {
            String n = m.group(1).replace('两', '二');
            slots.put(new JSONObject().put("name", "number").put("value", n).put("normValue", number(n)));
            category = lastCategory.isEmpty() ? "OS9428425442.remoteDoor" : lastCategory;
        }
        if (category != null) {
            lastCategory = category;
            intent.put("rc", 0).put("category", category)
                    .put("semantic", new JSONArray().put(new JSONObject().put("intent", category).put("slots", slots)));
        }
        return intent;
    }

    /** "2", "二", "十二" as a number. */
    private static int number(String n) {
        if (Character.isDigit(n.charAt(0))) {
            return Integer.parseInt(n);
        }
        int ten = n.indexOf('十');
        if (ten < 0) {
            return DIGITS.indexOf(n.charAt(0));
        }
        int tens = ten == 0 ? 1 : DIGITS.indexOf(n.charAt(0));
        int ones = ten == n.length() - 1 ? 0 : DIGITS.indexOf(n.charAt(ten + 1));
        return tens * 10 + ones;
    }

    /** A result event in AIUI's layout: info names the content id, data holds {"intent":{...}} under it. */
    private void result(String text) {
        try {
            JSONObject intent = understand(text);
            JSONObject body = new JSONObject();
            body.put("intent", intent);
            JSONObject content = new JSONObject().put("cnt_id", "0").put("dte", "utf8").put("dtf", "json");
            JSONObject entry = new JSONObject()
                    .put("params", new JSONObject().put("sub", "nlp"))
                    .put("content", new JSONArray().put(content));
            JSONObject info = new JSONObject().put("data", new JSONArray().put(entry));
            Bundle data = new Bundle();
            data.putByteArray("0", body.toString().getBytes(StandardCharsets.UTF_8));
            data.putLong("eos_rslt", System.currentTimeMillis());
            post(new AIUIEvent(EVENT_RESULT, 0, 0, info.toString(), data));
        } catch (JSONException e) {
            post(new AIUIEvent(EVENT_ERROR, -1, 0, String.valueOf(e.getMessage()), new Bundle()));
        }
    }

    private void startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            post(new AIUIEvent(EVENT_ERROR, ERROR_NO_RECOGNIZER, 0, "no speech recogniser on this device", new Bundle()));
            return;
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                    post(new AIUIEvent(EVENT_VAD, 3, 0, "", new Bundle()));
                }

                @Override
                public void onError(int error) {
                    post(new AIUIEvent(EVENT_ERROR, ERROR_NO_RECOGNIZER, 0, "speech recogniser error " + error, new Bundle()));
                }

                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (texts != null && !texts.isEmpty()) {
                        result(texts.get(0));
                    }
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }

    private void tts(AIUIMessage message) {
        if (message.arg1 == 2 || message.arg1 == 4) {
            pendingSpeech = null;
            if (tts != null) {
                tts.stop();
            }
            return;
        }
        if (message.arg1 != 1 || message.data == null) {
            return;
        }
        pendingSpeech = new String(message.data, StandardCharsets.UTF_8);
        if (tts == null) {
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ttsReady = status == TextToSpeech.SUCCESS;
                            speakPending();
                        }
                    });
                }
            });
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    post(new AIUIEvent(EVENT_TTS, 5, 0, "", new Bundle()));
                }

                @Override
                public void onError(String utteranceId) {
                    post(new AIUIEvent(EVENT_TTS, 5, 0, "", new Bundle()));
                }
            });
        } else if (ttsReady) {
            speakPending();
        }
    }

    private void speakPending() {
        if (pendingSpeech == null || tts == null) {
            return;
        }
        String text = pendingSpeech;
        pendingSpeech = null;
        if (!ttsReady) {
            // nothing can be said: the speech counts as finished
            post(new AIUIEvent(EVENT_TTS, 5, 0, "", new Bundle()));
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "aiui-tts");
    }
}
