// Stand-in for the sticker library's TextSticker: a line of text drawn with its typeface, its fill
// (a colour, a gradient or an image), stroke, shadow, letter spacing, style flags and alpha. The
// sticker's bounds are fitted to the text again after each change of its size.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private int[] gradient;
    private Bitmap mask;
    private int strokeSize;
    private int strokeColor = Color.WHITE;
    private int shadowSize;
    private int shadowColor = Color.DKGRAY;
    private int alpha = 255;
    private int width;
    private int height;

    public TextSticker(Context context) {
        paint.setTextSize(32 * context.getResources().getDisplayMetrics().scaledDensity);
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Fits the sticker's bounds to its text, its stroke and its shadow. */
    public void resizeText() {
        int padding = strokeSize + shadowSize;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        width = (int) Math.ceil(paint.measureText(text)) + 2 * padding;
        height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding;
    }

    public void setTextColor(int color) {
        textColor = color;
        gradient = null;
        mask = null;
    }

    /** Fills the text with a left-to-right gradient between the two colours. */
    public void setTextGradient(int startColor, int endColor) {
        gradient = new int[] {startColor, endColor};
        mask = null;
    }

    /** Fills the text with the image, stretched over the sticker; the second argument is not used here. */
    public void setMask(Bitmap mask, int unused) {
        this.mask = mask;
        gradient = null;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        resizeText();
    }

    public int getStrokeSize() {
        return strokeSize;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
        resizeText();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getShadowSize() {
        return shadowSize;
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        resizeText();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    /** Letter spacing in ems. */
    public void setLetterSpacing(float letterSpacing) {
        paint.setLetterSpacing(letterSpacing);
        resizeText();
    }

    public float getSpacing() {
        return paint.getLetterSpacing();
    }

    public void setSpacing(float spacing) {
        setLetterSpacing(spacing);
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** Turns bold on, or off again. */
    public void setStyleBold() {
        paint.setFakeBoldText(!paint.isFakeBoldText());
        resizeText();
    }

    /** Turns italic on, or off again. */
    public void setStyleItelic() {
        paint.setTextSkewX(paint.getTextSkewX() == 0 ? -0.25f : 0);
        resizeText();
    }

    public void setUnderLineText(boolean underline) {
        paint.setUnderlineText(underline);
    }

    public void setStrikeThruText(boolean strikeThru) {
        paint.setStrikeThruText(strikeThru);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.saveLayerAlpha(null, alpha);
        float x = strokeSize + shadowSize;
        float baseline = x - paint.ascent();
        paint.setShader(null);
        if (shadowSize > 0) {
            paint.setShadowLayer(shadowSize, shadowSize / 2f, shadowSize / 2f, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        if (strokeSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeSize);
            paint.setColor(strokeColor);
            canvas.drawText(text, x, baseline, paint);
            paint.clearShadowLayer();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setShader(fill());
        canvas.drawText(text, x, baseline, paint);
        canvas.restore();
    }

    private Shader fill() {
        if (gradient != null) {
            return new LinearGradient(0, 0, width, 0, gradient[0], gradient[1], Shader.TileMode.CLAMP);
        }
        if (mask != null) {
            BitmapShader shader = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix stretch = new Matrix();
            stretch.setScale((float) width / mask.getWidth(), (float) height / mask.getHeight());
            shader.setLocalMatrix(stretch);
            return shader;
        }
        return null;
    }
}
