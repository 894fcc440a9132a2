package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import com.valdedor.luxurylogomaker.activity.CreateActivity

/**
 * Logo art, one assets folder per logo menu item 1-5; a tap adds the image as a logo sticker.
 */
class ArtAdapter(context: Context) : AssetImageAdapter(
    context,
    arrayOf("art_logos", "art_badges", "art_decor", "art_lines", "art_shapes"),
    { url -> CreateActivity.applyInfo.applyLogo(url) }
)
