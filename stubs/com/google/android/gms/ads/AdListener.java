/*
 * Stand-in for Google Mobile Ads (no ad service is reached here): what an ad tells its listener.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
