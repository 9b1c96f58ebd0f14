package com.veltebex.vphone.config;

/**
 * Call states reported to DMCallStateListener. They mirror the Linphone call states (same numbers);
 * OtherInCalling is a CallEnd because the device is busy with another call.
 */
public enum DMCallState {
    IncomingReceived(1),
    OutgoingInit(2),
    OutgoingProgress(3),
    OutgoingRinging(4),
    OutgoingEarlyMedia(5),
    Connected(6),
    StreamsRunning(7),
    Pausing(8),
    Paused(9),
    Resuming(10),
    Refered(11),
    Error(12),
    CallEnd(13),
    OtherInCalling(13),
    CallReleased(18);

    private final int value;

    DMCallState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
