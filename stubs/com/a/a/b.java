/*
 * Replacement for the lock screen's animation library: told when a d animation has ended.
 */
package com.a.a;

public interface b {
    void a(a_2 animator);
}
