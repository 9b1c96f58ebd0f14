package com.veltebex.vphone.entity.network;

import org.json.JSONObject;

/**
 * Receives the result of a cloud API request as JSON (at least "ret" and "msg").
 */
public interface ApiCallback {
    void onResult(JSONObject result);
}
