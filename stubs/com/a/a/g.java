/*
 * Replacement for the lock screen's animation library: moves a view along points, each the place
 * of the view's centre in percent of its parent's width and height.
 */
package com.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;

public class g extends a_2 {

    private ArrayList<Point> points = new ArrayList<>();

    public g(View view) {
        super(view);
    }

    /** Sets the points to pass through. */
    public g a(ArrayList<Point> points) {
        this.points = points;
        return this;
    }

    /** The move, worked out from the view's place when it starts. */
    Animator animator() {
        View parent = (View) view.getParent();
        float[] xs = new float[points.size()];
        float[] ys = new float[points.size()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = parent.getWidth() * points.get(i).x / 100f - (view.getLeft() + view.getWidth() / 2f);
            ys[i] = parent.getHeight() * points.get(i).y / 100f - (view.getTop() + view.getHeight() / 2f);
        }
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, xs),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ys));
    }
}
