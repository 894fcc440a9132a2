package com.valdedor.luxurylogomaker.adapter

import android.content.Context
import com.valdedor.luxurylogomaker.activity.CreateActivity

/**
 * Background templates, one assets folder per background menu item 1-4; a tap puts the image on
 * the canvas background.
 */
class TemplateAdapter(context: Context) : AssetImageAdapter(
    context,
    arrayOf("bg_games", "bg_abstract", "bg_textures", "bg_shapes"),
    { url -> CreateActivity.applyInfo.applyBackground(url) }
)
