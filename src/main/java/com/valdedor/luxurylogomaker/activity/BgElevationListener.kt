/*
 * Sets the shared canvas card's elevation to the raw seek-bar progress, so progress 8 gives 8f
 * pixels, then redraws the card and the sticker view.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

class BgElevationListener:SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        CreateActivity.canvasCard.elevation = progress.toFloat()
        CreateActivity.canvasCard.invalidate()
        CreateActivity.stickerView.invalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
