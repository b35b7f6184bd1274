// Stand-in for the Tencent location SDK's TencentLocation (its native code cannot load on this host): a fix's
// coordinates. Written from the callers.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();
}
