/*
 * Turns a stock SeekBar a quarter turn. Measuring and sizing swap width and height, so the parent
 * sees a tall bar while the superclass lays out a wide one, and drawing rotates the canvas to
 * match. Touches are mapped from y to progress by hand. Because this onTouchEvent replaces the
 * superclass one, the listener is also kept here so the start and stop tracking calls can still be
 * made.
 */
package com.calnolor.bra.girls.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn and dragged vertically: the top is max, the bottom 0.
 */
public class VerticalSeekBar extends SeekBar {

    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures with the specs swapped, as if horizontal, and the result is
        // swapped back: a 40 by 300 slot is measured as 300 by 40 and reported as 40 by 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass gets the swapped size, so it lays the track and thumb along the long
        // side.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // After rotating by -90 and translating by -height, a point at x along the bar lands at
        // height - x, so progress 0 is drawn at the bottom and max at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the press also moves the thumb
            case MotionEvent.ACTION_MOVE:
                // Progress comes from y alone: with max 100 and height 200, a touch at y = 50
                // gives 100 - 25 = 75. A touch above the top or below the bottom gives a value
                // past max or below 0, which setProgress clamps.
                setProgressAndThumb(getMax() - (int) (getMax() * event.getY() / getHeight()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returns true for every event while enabled, so the later events of the gesture keep
        // coming here.
        return true;
    }

    /** Sets the progress and moves the thumb there. */
    public void setProgressAndThumb(int progress) {
        setProgress(progress);
        // Running onSizeChanged again with the current size makes the superclass work out the
        // thumb's place for the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
