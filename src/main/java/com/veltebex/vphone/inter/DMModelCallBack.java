package com.veltebex.vphone.inter;

import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.exception.DMException;

/**
 * The listeners the SDK reports to.
 */
public interface DMModelCallBack {

    interface DMCallStateListener {
        void callState(DMCallState state, String message);
    }

    /**
     * Result of an asynchronous SDK call: code 0 is success, otherwise an error code.
     */
    interface DMCallback {
        void setResult(int code, DMException e);
    }

    interface DMEcCalibrationListener {
        void onEcCalibration(int status, int delayMs);
    }

    interface DMHandleListener {
        void onHandleStateReceived(int state);
    }

    interface DMMsgListener {
        void messageReceived(String message);

        void dtmfMsgReceived(int dtmf);

        void controlMsgReceived(int type, String message);
    }
}
