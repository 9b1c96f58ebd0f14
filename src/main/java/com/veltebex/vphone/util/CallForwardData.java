package com.veltebex.vphone.util;

import android.app.Dialog;

/**
 * Answer of the user in a {@link ConfirmDialog}.
 */
public interface CallForwardData {
    void onConfirm(Dialog dialog, boolean confirmed);
}
