// Stand-in for the colour seek bar library, which no registry here serves: a SeekBar whose
// position stands for a colour along the hue range, from red at 0 round to red again at the end.
// The track shows the hues; each move tells the listener the position and its colour.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ColorSeekBar extends SeekBar {
    public interface OnColorChangeListener {
        void onColorChange(int progress, int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] {60f * i, 1f, 1f});
        }
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hues));
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onColorChange(progress, Color.HSVToColor(new float[] {360f * progress / getMax(), 1f, 1f}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
