/*
 * Fades the selected logo sticker. The seek-bar progress becomes the alpha (0 to 255) of the
 * current DrawableSticker's drawable, and then the sticker view is redrawn.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

import com.xiaopo.flying.sticker.DrawableSticker

class LogoAlphaListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // If nothing is selected, or a text sticker is selected, this check fails and moving the
        // bar changes nothing.
        if(CreateActivity.stickerView.currentSticker is DrawableSticker){
            val sticker = CreateActivity.stickerView.currentSticker as DrawableSticker
            sticker.drawable.alpha=progress
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
