/*
 * Briefly turns the screen on. The constructor builds a dimmed-screen wake lock with the
 * acquire-causes-wakeup flag, and wakeUp acquires it and releases it at once.
 */
package com.veltebex.vphone.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * 这个类用于唤醒手机屏幕，锁屏.
 * 
 */
public class WakeLockHelper {
    public Context context;
    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;


    public WakeLockHelper(Context context) {
        this.context = context;

        //1.获得电源管理器对象
        powerManager = (PowerManager) context.getSystemService(context.POWER_SERVICE);
        //2.获得wakeLock对象  ps：级别+标记
        //PowerManager.SCREEN_DIM_WAKE_LOCK屏幕亮度
        //PowerManager.ACQUIRE_CAUSES_WAKEUP唤醒屏幕
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP,"WakeAndLock");
    }

    /**
     * The release follows the acquire immediately, so the lock is not held. The wakeup flag
     * applies at the moment of acquiring.
     */
    public void wakeUp() {
        wakeLock.acquire();
        wakeLock.release();
        Logger.info("DMWakeAndLock","screenOn");
    }
}
