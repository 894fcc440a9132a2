/*
 * Pairs a gradient's colour list with its drawing direction.
 */
package com.valdedor.luxurylogomaker.utility

import android.graphics.drawable.GradientDrawable

data class GradientItem(
    val colors: IntArray,
    val orientation: GradientDrawable.Orientation
)
