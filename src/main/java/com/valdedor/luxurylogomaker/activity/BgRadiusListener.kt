/*
 * Sets the shared canvas card's radius to the raw seek-bar progress, so progress 16 becomes 16f,
 * then redraws the card and the sticker view.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

class BgRadiusListener:SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        CreateActivity.canvasCard.radius=progress.toFloat()
        CreateActivity.canvasCard.invalidate()
        CreateActivity.stickerView.invalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
