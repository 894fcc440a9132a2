// Stand-in for the colour picker library's dialog builder, which no registry here serves. build()
// gives an AlertDialog with a row of `density` swatches around the hue circle, plus the initial
// colour, which starts selected; a tap selects a swatch, and Ok hands the selected colour to the
// positive listener. The swatches stand in for any wheel type.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int selectedColor;
    private OnColorSelectedListener onColorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored here, whereas the library draws its picker in the style given.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) ->
                listener.onClick(dialog, selectedColor, new Integer[] {selectedColor}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        selectedColor = initialColor;
        LinearLayout swatches = new LinearLayout(builder.getContext());
        int size = (int) (48 * builder.getContext().getResources().getDisplayMetrics().density);
        addSwatch(swatches, initialColor, size);
        for (int i = 0; i < density; i++) {
            addSwatch(swatches, Color.HSVToColor(new float[] {360f * i / density, 1f, 1f}), size);
        }
        builder.setView(swatches);
        return builder.create();
    }

    private void addSwatch(LinearLayout swatches, int color, int size) {
        View swatch = new View(swatches.getContext());
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(v -> {
            selectedColor = color;
            if (onColorSelectedListener != null) {
                onColorSelectedListener.onColorSelected(color);
            }
        });
        swatches.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
    }
}
