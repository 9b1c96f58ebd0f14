/*
 * Logs the full JSON reply to the device registration sent from MessageHandler message 26; it
 * takes no other action.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.util.Logger;

import org.json.JSONObject;

public class RegisterLogCallback implements ApiCallback {
    public final MessageHandler outer;

    public RegisterLogCallback(MessageHandler messageHandler) {
        this.outer = messageHandler;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        Logger.error("DMVPhoneManager", jsonResult.toString());
    }

}
