/*
 * Maps the seek-bar position to the selected text sticker's spacing as a fraction of the bar's
 * range, then redraws. Selections that are missing or not text are ignored.
 */
package com.valdedor.luxurylogomaker.activity

import android.widget.SeekBar

import com.xiaopo.flying.sticker.TextSticker

class TextSpacingListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (CreateActivity.stickerView.currentSticker is TextSticker) {
            // Reads the bar itself rather than the progress argument; progress 30 on a max of 100
            // gives a spacing of 0.3.
            val spacing = seekBar.progress.toFloat() / seekBar.max
            val textSticker = CreateActivity.stickerView.currentSticker as TextSticker
            textSticker.spacing=spacing
            CreateActivity.stickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
