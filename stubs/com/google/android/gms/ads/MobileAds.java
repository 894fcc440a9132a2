// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: an ad service
// with no network, so initializing has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
