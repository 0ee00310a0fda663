/*
 * Replacement for the lock screen's animation library: animates a view away by fading it out.
 */
package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class d extends a_2 {

    private long duration = 1000;
    private b listener;

    public d(View view) {
        super(view);
    }

    /** Sets the duration in milliseconds. */
    public d b(long duration) {
        this.duration = duration;
        return this;
    }

    /** Sets the listener told at the end. */
    public d a(b listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the animation. */
    public void b() {
        Animator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f).setDuration(duration);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.a(d.this);
                }
            }
        });
        fade.start();
    }
}
