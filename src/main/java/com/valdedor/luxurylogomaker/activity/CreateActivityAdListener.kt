/*
 * Ad-event listener whose load-success and load-failure callbacks do nothing beyond the base
 * AdListener behaviour.
 */
package com.valdedor.luxurylogomaker.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class CreateActivityAdListener : AdListener(){

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
    }

}
