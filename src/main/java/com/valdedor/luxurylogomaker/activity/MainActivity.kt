/*
 * Home screen whose first four layout children open the create screen, open the saved preview,
 * share a store link and open the store page. On each creation it initializes Mobile Ads, starts
 * loading an interstitial through LoadAd, loads a banner and asks for storage read and write
 * permission. Pressing back shows a rate dialog instead of leaving, and both of its buttons close
 * the activity.
 */
package com.valdedor.luxurylogomaker.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.utility.LoadAd

class MainActivity : AppCompatActivity() {

    /**
     * The children of this layout are wired by index, so reordering them in the layout changes
     * which action each one runs.
     */
    lateinit var mainLayout: LinearLayout
    private lateinit var loadAd: LoadAd
    private lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainLayout = findViewById(R.id.main_layout)

        // Initializes the ads SDK before the interstitial and banner requests made below.
        MobileAds.initialize(this)

        // Interstitial loading starts here, ahead of the showInterstitialAd calls made by the
        // first two buttons.
        loadAd = LoadAd(this)
        loadAd.loadInterstitialAd(this)
        loadBannerAd()

        mainLayout.getChildAt(0).setOnClickListener {
            startActivity(Intent(this@MainActivity, CreateActivity::class.java))
            loadAd.showInterstitialAd(this)
        }

        mainLayout.getChildAt(1).setOnClickListener {
            startActivity(Intent(this@MainActivity, SavedActivity::class.java))
            loadAd.showInterstitialAd(this)
        }

        mainLayout.getChildAt(2).setOnClickListener {
            val appPackageName = packageName
            // The link is built from this app's own package name, so it follows any change of
            // applicationId.
            val shareLink =
                "Check out this awesome app: https://play.google.com/store/apps/details?id=$appPackageName"
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareLink)
            }
            // A null title lets the system chooser use its default heading.
            startActivity(Intent.createChooser(sendIntent, null))
        }

        mainLayout.getChildAt(3).setOnClickListener {

            val appPackageName = packageName
            val rateIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                if(rateIntent.resolveActivity(packageManager)!=null)
                {
                    startActivity(rateIntent)
                }
                else
                {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }

        }

        loadPermissions()
    }

    private fun loadPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system permission dialog appear without a
                    // custom rationale being shown first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Looks up the banner view, requests an ad and then attaches a listener whose callbacks only
     * call the base implementations.
     */
    private fun loadBannerAd() {
        adView = findViewById(R.id.banner_ad_view)
        val adRequest = AdRequest.Builder()
            .build()
        adView.loadAd(adRequest)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Gets called when banner  ad is loaded successfully
                super.onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
            }
        })
    }

    /**
     * Builds a dialog with a star image. Rate opens the store page and Exit does nothing more, and
     * both then finish this activity. Dismissing the dialog any other way leaves the activity
     * open.
     */
    private fun showRateDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Rate the App")
        builder.setMessage("Enjoying the app? Please take a moment to rate it.")
        val starImageView = ImageView(this)
        starImageView.setImageResource(R.drawable.ic_rate_star)
        builder.setView(starImageView)
        builder.setPositiveButton("Rate") { _, _ ->
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            // Closes this screen once the store is opened, so rating also leaves the app's home
            // screen.
            finish()
        }
        builder.setNegativeButton("Exit") { _, _ ->
            finish()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * super is not called, so back never leaves directly; leaving goes only through the dialog's
     * buttons.
     */
    override fun onBackPressed() {
        showRateDialog()
    }
}
