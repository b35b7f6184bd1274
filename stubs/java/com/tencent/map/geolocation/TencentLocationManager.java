// Stand-in for the Tencent location SDK's TencentLocationManager (its native code cannot load on this host):
// answers a single location request from Android's own LocationManager (last known GPS fix, else network fix),
// which a run can set; with neither, the listener gets error 404. Written from the callers.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static final int ERROR_NO_LOCATION = 404;

    private static TencentLocationManager instance;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // a new application (a new run of the app) gets a manager of its own
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    // The answer is posted to the listener on looper (the main looper when null); returns 0, the request was taken.
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Location location = lastKnownLocation();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (location == null) {
                listener.onLocationChanged(null, ERROR_NO_LOCATION, "no location");
                return;
            }
            listener.onLocationChanged(new TencentLocation() {
                @Override
                public double getLatitude() {
                    return location.getLatitude();
                }

                @Override
                public double getLongitude() {
                    return location.getLongitude();
                }
            }, TencentLocation.ERROR_OK, "OK");
        });
        return 0;
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            // Without the location permission there is no fix to give.
            return null;
        }
    }
}
