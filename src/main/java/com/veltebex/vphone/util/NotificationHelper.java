package com.veltebex.vphone.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.veltebex.vphone.activity.Act_CallIncoming;

import org.linphone.mediastream.Version;

/**
 * Holds the notification manager and the incoming call activity class.
 */
public class NotificationHelper {

    public Context context;
    public NotificationManager notificationManager;
    
    public Class<? extends Activity> incomingCallActivity = Act_CallIncoming.class;

    static {
        // Result is not used.
        Version.sdkAboveOrEqual(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static int instanceCount = 0;

    public NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return NotificationHelperHolder.getInstance();
    }

    /**
     * Initializes the notification helper for the given context and cancels notification 1.
     * 
     * @param context to assign
     */
    public void initNotifications(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        notificationManager.cancel(1);
    }
}
