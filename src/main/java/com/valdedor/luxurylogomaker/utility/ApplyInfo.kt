/*
 * Applies editing actions to one activity's canvas, which is a background ImageView under a
 * StickerView of movable logo and text stickers. Two selector fields route the calls: colorOption
 * picks the target of applyColor and applyGradient, and settingSelect picks the target of
 * changeOpacity and removeImage, so callers must set them first. Image URIs go through the shared
 * ImageLoader. A background image goes straight into its view, while textures and logos arrive as
 * bitmaps in a listener that edits the sticker view once loading completes. Most sticker actions
 * touch only the current sticker, and only when it has the expected type; otherwise they do
 * nothing.
 */
package com.valdedor.luxurylogomaker.utility

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

class ApplyInfo(val context: Context) {
    /**
     * The context must be an Activity whose layout is already set, because the cast and the view
     * lookups happen once, at construction.
     */
    val activity = this.context as Activity
    val stickerView: StickerView = activity.findViewById(R.id.sticker_View)
    private val canvasCard = activity.findViewById<CardView>(R.id.canvas_card)
    private val backgroundImage = activity.findViewById<ImageView>(R.id.canvas_bg)
    /**
     * Target of applyColor and applyGradient: 1 is the background image, 2 the current drawable
     * sticker and 3 the current text sticker. Other values make them do nothing.
     */
    var colorOption: Int = 1
    /**
     * Target of changeOpacity and removeImage, where 1 is the background. For 2, both act only on
     * a drawable sticker. For 3, changeOpacity needs a drawable sticker and for 5 a text sticker,
     * while removeImage drops whatever sticker is current in both cases.
     */
    var settingSelect = 1

    fun handleSticker() {
        // Installs the tap handler: each tap on the background toggles the sticker view's lock.
        // Nothing happens until this has been called once.
        backgroundImage.setOnClickListener {
            stickerView.setLocked(!stickerView.isLocked)
        }
    }

    fun applyBackground(url: String) {
        val options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()
        ImageLoader.getInstance().displayImage(url, backgroundImage, options)
        // Clears any tint left by applyColor so the new image shows in its own colours.
        backgroundImage.colorFilter = null
    }

    fun applyGradient(gradient: GradientDrawable) {
        when (colorOption) {
            1 -> {
                backgroundImage.colorFilter = null
                backgroundImage.setImageDrawable(gradient)
            }
            // The gradient argument is not used here; the text takes its two colours from
            // CreateActivity.color1 and color3.
            3 -> {
                if (stickerView.currentSticker is TextSticker) {
                    (stickerView.currentSticker as TextSticker).setTextGradient(
                        CreateActivity.color1,
                        CreateActivity.color3
                    )
                    stickerView.invalidate()
                }

            }
        }

    }

    fun setColorValue(value: Int) {
        colorOption = value
    }

    fun applyColor(color: Int) {
        when (colorOption) {
            1 -> {
                // ImageView.setColorFilter(int) tints with SRC_ATOP, so the colour covers the
                // image's pixels but keeps its transparent areas.
                backgroundImage.setColorFilter(color)
            }
            2 -> {
                if (stickerView.currentSticker is DrawableSticker) {
                    (stickerView.currentSticker as DrawableSticker).setColor(color)
                    stickerView.invalidate()
                }
            }
            3 -> {
                if (stickerView.currentSticker is TextSticker) {
                    (stickerView.currentSticker as TextSticker).setTextColor(color)
                    stickerView.invalidate()
                }
            }
        }
    }

    fun applyTexture(url: String) {
        // Loading runs asynchronously, and failure or cancellation leaves every sticker untouched.
        ImageLoader.getInstance().loadImage(
            url,
            DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build(),
            object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                }

                override fun onLoadingFailed(
                    imageUri: String?,
                    view: View?,
                    failReason: FailReason?
                ) {
                }

                override fun onLoadingComplete(
                    imageUri: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    // The type check runs when loading ends, so the mask goes to whichever sticker
                    // is current at that moment, not the one selected at the tap.
                    if (stickerView.currentSticker is TextSticker) {
                        (stickerView.currentSticker as TextSticker).setMask(loadedImage, 10)
                        stickerView.invalidate()
                    }
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }
            }
        )
    }

    fun applyLogo(url: String) {
        ImageLoader.getInstance().loadImage(
            url,
            DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build(),
            object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {}
                override fun onLoadingFailed(
                    imageUri: String?,
                    view: View?,
                    failReason: FailReason?
                ) {
                }

                override fun onLoadingComplete(
                    imageUri: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    // Each completed load adds a new sticker, so two calls with the same URI yield
                    // two logos.
                    val drawable: Drawable = BitmapDrawable(context.resources, loadedImage)
                    val sticker = DrawableSticker(drawable)
                    stickerView.addSticker(sticker)
                    stickerView.invalidate()
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {}
            }
        )

    }

    fun addTextSticker(text: String) {
        val textSticker = TextSticker(context)
        textSticker.setText(text)
        textSticker.setTextColor(Color.BLACK)
        textSticker.resizeText()
        stickerView.addSticker(textSticker)
        stickerView.invalidate()

    }

    fun setTypeFace(typeface: Typeface) {
        if (stickerView.currentSticker is TextSticker) {
            (stickerView.currentSticker as TextSticker).setTypeface(typeface)
            stickerView.invalidate()
        }
    }

    fun changeOpacity(value: Int) {
        when (settingSelect) {
            1 -> {
                // Drawable alpha runs from 0 (invisible) to 255 (opaque). The sticker view is
                // redrawn too, because it lies over the background.
                backgroundImage.drawable.alpha = value
                stickerView.invalidate()
                backgroundImage.invalidate()
            }
            2 -> {
                if (stickerView.currentSticker is DrawableSticker) {
                    (stickerView.currentSticker as DrawableSticker).drawable.alpha = value
                    stickerView.invalidate()
                }
            }
            3 -> {
                if (stickerView.currentSticker is DrawableSticker) {
                    (stickerView.currentSticker as DrawableSticker).drawable.alpha = value
                    stickerView.invalidate()
                }
            }
            5 -> {
                if (stickerView.currentSticker is TextSticker) {
                    (stickerView.currentSticker as TextSticker).setAlpha(value)
                    stickerView.invalidate()
                }
            }
        }
    }

    fun removeImage() {
        when (settingSelect) {
            1 -> {
                // Setting the transparent resource and then null leaves the view with no drawable
                // and no tint.
                backgroundImage.setImageResource(R.drawable.ic_transparent_backgrounds)
                backgroundImage.colorFilter = null
                backgroundImage.setImageDrawable(null)
            }
            2 -> {
                if (stickerView.currentSticker is DrawableSticker) {
                    stickerView.removeCurrentSticker()
                }
            }
            3 -> {
                stickerView.removeCurrentSticker()
            }
            5 -> {
                stickerView.removeCurrentSticker()
            }
        }
    }

}
