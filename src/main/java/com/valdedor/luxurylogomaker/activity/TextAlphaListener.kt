/*
 * Sets the selected text sticker's alpha to the seek-bar progress and redraws the sticker view.
 * When no sticker or a non-text sticker is selected, nothing changes.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

import com.xiaopo.flying.sticker.TextSticker

class TextAlphaListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (CreateActivity.stickerView.currentSticker is TextSticker) {
            val textSticker = CreateActivity.stickerView.currentSticker as TextSticker
            textSticker.alpha = progress
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
