/*
 * Initializes the Universal Image Loader singleton with default settings at process start, before
 * any activity can request an image.
 */
package com.valdedor.luxurylogomaker

import android.app.Application

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val configuration= ImageLoaderConfiguration.Builder(this).build()
        ImageLoader.getInstance().init(configuration)
    }

}
