/*
 * Previews the bitmap held in the companion's savedBitmap and shares savedUri through a chooser.
 * Tapping the back image closes the screen, and a banner ad is loaded below. Both companion values
 * must be set before this activity starts.
 */
package com.valdedor.luxurylogomaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.valdedor.luxurylogomaker.R

class SavedActivity : AppCompatActivity() {

    lateinit var imageMain:ImageView
    lateinit var imageBack:ImageView
    lateinit var shareButton:CardView
    lateinit var mAdView: AdView

    /**
     * These values are held at class level, so they outlive any single instance and must be
     * assigned by the caller before launching this screen.
     */
    companion object{
        lateinit var savedBitmap:Bitmap
        /**
         * The gallery entry of the last saved image, which the share button hands on.
         */
        var savedUri: Uri? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activtiy_preview)

        imageMain=findViewById(R.id.imageView4)

        // Reading savedBitmap before it is assigned throws, which lands in the catch and shows the
        // toast instead of crashing.
        try{
            imageMain.setImageBitmap(savedBitmap)
        }catch (e:Exception){
            Toast.makeText(this, "No item found", Toast.LENGTH_SHORT).show()
        }

        imageBack=findViewById(R.id.imageView3)
        imageBack.setOnClickListener {
            finish()
        }

        shareButton=findViewById(R.id.rate_Button)
        shareButton.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, savedUri)
            // Lets the receiving app read the content Uri without holding storage permission
            // itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share image"))
        }

        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
