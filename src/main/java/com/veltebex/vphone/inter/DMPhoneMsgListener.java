package com.veltebex.vphone.inter;

/**
 * Message listener as the app names it; the same as DMModelCallBack.DMMsgListener.
 */
public interface DMPhoneMsgListener extends DMModelCallBack.DMMsgListener {
}
