// Stand-in for the sticker library's StickerView, which no registry here serves: the canvas the
// logo is made on. It draws its stickers over its children (so a drawing of the view holds them);
// an added sticker is centred, scaled down to at most half the view, and becomes the current one.
// A touch on a sticker makes it the current one and a drag moves it; a touch beside every sticker
// is left to the views below. While locked it takes no touch at all.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void removeCurrentSticker() {
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = null;
                for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        touched = stickers.get(i);
                    }
                }
                if (touched == null) {
                    return false;
                }
                currentSticker = touched;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
