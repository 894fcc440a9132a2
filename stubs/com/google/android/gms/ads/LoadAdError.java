// Stand-in for Google Mobile Ads' LoadAdError: why a load gave no ad.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code that the ad service gives when it has no ad to serve. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
