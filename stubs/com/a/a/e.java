/*
 * Replacement for the lock screen's animation library: runs g moves together.
 */
package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.ArrayList;

public class e {

    private final ArrayList<g> moves = new ArrayList<>();
    private long duration = 1000;
    private f listener;

    /** Adds a move. */
    public e a(g move) {
        moves.add(move);
        return this;
    }

    /** Sets the duration in milliseconds. */
    public e a(long duration) {
        this.duration = duration;
        return this;
    }

    /** Sets the listener told once all have ended. */
    public e a(f listener) {
        this.listener = listener;
        return this;
    }

    /** Runs the moves together. */
    public void a() {
        ArrayList<Animator> animators = new ArrayList<>();
        for (g move : moves) {
            animators.add(move.animator());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.a(e.this);
                }
            }
        });
        set.start();
    }
}
