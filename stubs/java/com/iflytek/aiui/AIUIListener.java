// Stand-in for iFlytek AIUI (com.iflytek.aiui.AIUIListener), not served by the Maven registry here.
package com.iflytek.aiui;

public interface AIUIListener {
    void onEvent(AIUIEvent event);
}
