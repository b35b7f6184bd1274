// Stand-in for HMS Scan Kit's scanner activity (not served): this host has no camera to scan with, so it closes
// at once with RESULT_CANCELED. A run or test that plays the scanner answers the request itself with RESULT_OK
// and an HmsScan under ScanUtil.RESULT. Written from the callers.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
