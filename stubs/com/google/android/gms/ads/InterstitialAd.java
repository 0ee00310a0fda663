/*
 * Stand-in for Google Mobile Ads (no ad service is reached here): an interstitial whose load
 * reports to its listener on the main thread, and whose show opens nothing and uses the ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a load and never a failure, and unlike the real SDK it needs no ad unit id.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Opens nothing: there is no ad to show. The ad that was loaded is used up all the same. */
    public void show() {
    }
}
