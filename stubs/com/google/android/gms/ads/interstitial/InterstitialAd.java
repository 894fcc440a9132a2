// Stand-in for Google Mobile Ads' InterstitialAd: with no network there is no ad to serve, so each
// load is answered on the main thread with a no-fill error and no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No ad to show.")));
    }

    public abstract void show(Activity activity);
}
