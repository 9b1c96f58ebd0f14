// Stand-in for the Getui SDK (com.igexin.sdk.message.GTTransmitMessage), not served by the Maven registry
// here: a pass-through message.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
