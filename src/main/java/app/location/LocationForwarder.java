/*
 * Forwards Android location updates to one LocationCallback. Each new fix is logged and then
 * passed on. A disabled provider is reported as a null location, so callers get a single stream in
 * which null means no location is available.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.util.EmptyUtils;
import app.util.LogUtils;

/**
 * 将系统定位结果转给 LocationCallback
 */
public class LocationForwarder implements LocationListener {
    public LocationCallback callback;

    public LocationForwarder(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.d("JpLocationListener", "onLocationChanged" + location);
        // callback is a public field that can be replaced after construction, so it is checked
        // through EmptyUtils before every forward.
        if (!EmptyUtils.isEmpty(callback)) {
            callback.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        if (!EmptyUtils.isEmpty(callback)) {
            callback.onLocationChanged(null);
        }
    }

    /**
     * 定位回调
     */
    public interface LocationCallback {
        /**
         * 定位变化时回调，定位不可用时为 null
         */
        void onLocationChanged(Location location);
    }
}
