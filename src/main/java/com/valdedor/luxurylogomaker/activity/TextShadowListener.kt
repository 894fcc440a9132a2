/*
 * Sets the selected text sticker's shadowSize to the raw seek-bar progress and redraws. The type
 * check skips the update when nothing, or a non-text sticker, is selected.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

import com.xiaopo.flying.sticker.TextSticker

class TextShadowListener : SeekBar.OnSeekBarChangeListener{

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (CreateActivity.stickerView.currentSticker is TextSticker) {
            val textSticker = CreateActivity.stickerView.currentSticker as TextSticker
            textSticker.shadowSize = progress
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
