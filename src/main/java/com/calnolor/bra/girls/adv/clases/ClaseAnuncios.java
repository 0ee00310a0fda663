/*
 * Base activity giving each screen two ad helpers: a banner placed in a layout slot when AdConfig
 * allows it, and the interstitial of the shared AdManager.
 */
package com.calnolor.bra.girls.adv.clases;

import android.app.Activity;
import android.widget.LinearLayout;

import com.calnolor.bra.girls.adv.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every screen: the banner in a screen's slot and the shared interstitial.
 */
public class ClaseAnuncios extends Activity {

    public void loadBanner(LinearLayout slot) {
        // Only the first banner provider counts, compared without regard to case.
        if (AdConfig.adsEnabled && AdConfig.bannerProviders[0].equalsIgnoreCase("admob")) {
            AdView adView = new AdView(this);
            slot.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showInterstitial(Activity activity) {
        // getInstance makes the manager on first use, so a first call shows nothing: its ad has
        // only just been requested.
        AdManager.getInstance(activity).showInterstitial();
    }
}
