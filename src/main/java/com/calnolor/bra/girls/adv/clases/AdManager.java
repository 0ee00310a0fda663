/*
 * Keeps one process-wide interstitial behind a lazily made singleton. Making the manager starts
 * the first load, and the listener's callbacks set loaded or failed, which other code polls.
 * Showing clears both flags and requests the next ad at once, so isLoaded reads false until that
 * load ends.
 */
package com.calnolor.bra.girls.adv.clases;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's one interstitial. It is requested as soon as the manager is made, and again each time
 * the loaded one has been shown. The flags are read by Principal_Activity's background task.
 */
public class AdManager {
    private static AdManager instance;

    private final InterstitialAd interstitial;
    /**
     * Volatile because the ad callbacks write these flags while another thread polls them, and
     * each read must see the latest write.
     */
    private volatile boolean loaded;
    private volatile boolean failed;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's activity, since the
            // singleton outlives any one screen.
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    private AdManager(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                failed = true;
            }
        });
        requestInterstitial();
    }

    private void requestInterstitial() {
        // Cleared before loadAd so that a stale result from the previous ad cannot be read while
        // the new request is pending.
        loaded = false;
        failed = false;
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean hasFailed() {
        return failed;
    }

    /** Shows the interstitial if one is loaded, then asks for the next. */
    public void showInterstitial() {
        // With nothing loaded (still loading, or failed) the call does nothing and no new request
        // is made, so a failed load stays failed.
        if (loaded) {
            interstitial.show();
            requestInterstitial();
        }
    }
}
