// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), not served by the Maven registry
// here: the service the app declares for the SDK. With no push connection it has nothing to bind or run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
