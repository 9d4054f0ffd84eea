// Stand-in for the Google Mobile Ads SDK, which cannot run here: it keeps the calls the app makes
// and never fills an ad, so the app goes on as it does when no ad is available.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The real SDK's code for a request that found no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
