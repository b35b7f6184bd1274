// Stand-in for the Tencent location SDK's TencentLocationListener: told the fix, or an error code other than
// TencentLocation.ERROR_OK. Written from the callers.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
