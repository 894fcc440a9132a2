/*
 * Sets the selected text sticker's strokeSize to the raw seek-bar progress and redraws the sticker
 * view, doing nothing unless the current sticker is a TextSticker.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

import com.xiaopo.flying.sticker.TextSticker

class TextStrokeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (CreateActivity.stickerView.currentSticker is TextSticker) {
            val textSticker = CreateActivity.stickerView.currentSticker as TextSticker
            textSticker.strokeSize = progress
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
