/*
 * Replacement for the lock screen's animation library: told once, when all the animations of an
 * e set have ended.
 */
package com.a.a;

public interface f {
    void a(e animatorSet);
}
