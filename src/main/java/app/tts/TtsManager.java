/*
 * Speaks text one sentence at a time through a single Android TextToSpeech instance, held by a
 * singleton that the static initializer creates. init must run before any speaking, because it
 * creates the engine that speak uses and registers the progress listener. enqueue adds text to the
 * pending list and speaks the oldest entry at once if ready is set. speak clears ready, and onDone
 * sets it again and plays the next pending entry. onError only resets ready and starts nothing.
 */
package app.tts;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 语音合成管理
 */
public final class TtsManager implements TextToSpeech.OnInitListener {
    public static final InstanceHolder holder;
    public TextToSpeech tts;
    public static TtsManager instance;

    public static TtsManager getInstance() {
        return instance;
    }

    static {
        instance = new TtsManager();
        holder = new InstanceHolder();
    }

    /**
     * Starts true so that the first enqueue speaks at once; it stays false while an utterance
     * plays.
     */
    public volatile boolean ready = true;
    public ArrayList<String> pending = new ArrayList<>();

    /**
     * 播放队列中的下一句
     */
    public final synchronized void playNext() {
        //判空
        if (EmptyUtils.isEmpty(pending)) {
            return;
        }
        //获取数量
        if (pending.size() > 0) {
            String value = pending.remove(0);
            speak(value);
        }
    }


    public synchronized void enqueue(String value) {
        //判空
        if (EmptyUtils.isEmpty(value)) {
            return;
        }
        pending.add(value);

        if (!ready) {
            return;
        }

        // Removes the oldest pending entry, not necessarily the value just added, so text still
        // waiting keeps its order.
        String pendingValue = pending.remove(0);
        speak(pendingValue);
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }


    /**
     * 初始化
     */
    public void init() {
        BaseApplication application = BaseApplication.getInstance();
        if (EmptyUtils.isEmpty(application)) {
            return;
        } else {
            tts = new TextToSpeech(application, this);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    LogUtils.d("TTsManager", "onStart");
                    setReady(false);
                }

                @Override
                public void onDone(String utteranceId) {
                    LogUtils.d("TTsManager", "onDone");
                    // Locks the manager so that resetting ready and taking the next sentence
                    // cannot interleave with a concurrent enqueue.
                    synchronized (TtsManager.this) {
                        setReady(true);
                        //播放下一句
                        playNext();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    LogUtils.d("TTsManager", "onError");
                    setReady(true);

                }
            });
        }
    }

    /**
     * 播放语音
     */
    public void speak(String value) {
        this.ready = false;
        // QUEUE_FLUSH replaces whatever the engine is saying. A result other than SUCCESS sets
        // ready back, so later enqueue calls do not wait for an onDone that will not arrive.
        if (tts.speak(value, TextToSpeech.QUEUE_FLUSH, null, "UniqueID") != TextToSpeech.SUCCESS) {
            this.ready = true;
        }
    }

    @Override
    public void onInit(int status) {
        // The Chinese locale is set only when the engine reports successful initialisation.
        if (status == TextToSpeech.SUCCESS) {
            //设置使用的语音
            tts.setLanguage(Locale.CHINA);
        }
    }

    public TtsManager() {
    }


    /**
     * 单例获取
     */
    public static final class InstanceHolder {
        public InstanceHolder() {
        }

        public final TtsManager obtain() {
            synchronized(this) {
                TtsManager manager = TtsManager.getInstance();
                return manager;
            }
        }
    }
}
