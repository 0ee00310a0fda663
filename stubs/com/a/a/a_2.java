/*
 * Replacement for the animation library that the lock screen uses under shrunk names, which no
 * registry serves. The base type of its animations, as the listeners receive it.
 */
package com.a.a;

import android.view.View;

public abstract class a_2 {

    protected final View view;

    protected a_2(View view) {
        this.view = view;
    }
}
