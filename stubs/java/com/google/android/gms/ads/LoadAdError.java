// Stand-in for Google Mobile Ads (LoadAdError), written for this app, with only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Error code used when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
