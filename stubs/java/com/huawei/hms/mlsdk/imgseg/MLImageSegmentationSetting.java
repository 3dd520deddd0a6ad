// Stand-in for Huawei ML Kit (MLImageSegmentationSetting), written for this app, with only the members the app calls.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {

    /** Kept for completeness; the colour-based stand-in treats every type alike. */
    private final int analyzerType;

    private MLImageSegmentationSetting(int analyzerType) {
        this.analyzerType = analyzerType;
    }

    public static class Factory {

        private int analyzerType;

        public Factory() {
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(analyzerType);
        }
    }
}
