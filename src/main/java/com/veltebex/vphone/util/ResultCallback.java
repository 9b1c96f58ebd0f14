package com.veltebex.vphone.util;

/**
 * Receives the outcome of an automatic re-login: ret 0 means new credentials were saved.
 */
public interface ResultCallback {
    void onResult(int ret, String msg);
}
