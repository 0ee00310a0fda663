/*
 * A Runnable that reposts itself redraws the text once a second while the view is attached.
 * Attaching runs it at once, and detaching removes the pending post, so no tick outlives the
 * view's window.
 */
package com.calnolor.bra.girls.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the current time, h:mm or kk:mm as the device's 24-hour setting says, and keeps it
 * current while it is attached to a window.
 */
public class CustomDigitalClock extends TextView {

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The 24-hour setting is read on every tick, so a change in it shows within a second.
            String format = DateFormat.is24HourFormat(getContext()) ? "kk:mm" : "h:mm";
            setText(DateFormat.format(format, System.currentTimeMillis()));
            // The chain has no other stop than removeCallbacks in onDetachedFromWindow.
            postDelayed(this, 1000);
        }
    };

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
