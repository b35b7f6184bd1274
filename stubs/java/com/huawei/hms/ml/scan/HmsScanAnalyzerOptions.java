// Stand-in for HMS Scan Kit HmsScanAnalyzerOptions (not served): which code types a scan looks for.
// Written from the callers.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int more : moreTypes) {
                scanTypes |= more;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
