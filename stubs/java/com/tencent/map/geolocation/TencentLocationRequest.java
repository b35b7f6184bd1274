// Stand-in for the Tencent location SDK's TencentLocationRequest: the callers pass null, so it holds nothing.
// Written from the callers.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
