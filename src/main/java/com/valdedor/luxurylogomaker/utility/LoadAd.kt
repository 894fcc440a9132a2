package com.valdedor.luxurylogomaker.utility

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valdedor.luxurylogomaker.R

class LoadAd(private val context: Context) {
    /**
     * Holds at most one loaded ad; null until a load succeeds, after a failure, or once it is shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * The ad unit id comes from the interstitial_id string resource.
     */
    fun loadInterstitialAd(context: Context) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context, context.resources.getString(R.string.interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * When no ad is ready this starts a load and shows nothing, so the next call can show it;
     * context must be an Activity.
     */
    fun showInterstitialAd(context: Context){
        if(mInterstitialAd != null){
            // An ad shows only once, so it is cleared and a later call loads a fresh one.
            mInterstitialAd?.show(context as Activity)
            mInterstitialAd = null
        }else{
            loadInterstitialAd(context)
        }
    }
}
