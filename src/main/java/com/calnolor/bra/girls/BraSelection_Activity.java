/*
 * Activity where the user picks one of four items, sets an on/off switch, and confirms to turn the
 * lock screen on or off. onCreate reads "mode" and "activado" from the default SharedPreferences,
 * sets the switch image and loads front or back thumbnails by mode. Tapping an item stores its
 * number in bra, shows the ly_desp panel and enables iv_ok and iv_bot. doBoton only changes the
 * in-memory flag, and nothing is saved until doOk. The static Principal_Activity.firstLaunch is
 * shared with GirlSelection_Activity and flips on every visit, so the interstitial shows on every
 * other screen opening.
 */
package com.calnolor.bra.girls;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.calnolor.bra.girls.adv.clases.ClaseAnuncios;
import com.calnolor.bra.girls.util.LockScreenService;

public class BraSelection_Activity extends ClaseAnuncios {
    @Bind(R.id.iv_bra1)
    ImageView iv_bra1;
    @Bind(R.id.iv_bra2)
    ImageView iv_bra2;
    @Bind(R.id.iv_bra3)
    ImageView iv_bra3;
    @Bind(R.id.iv_bra4)
    ImageView iv_bra4;
    @Bind(R.id.iv_ok)
    ImageView iv_ok;
    @Bind(R.id.iv_bot)
    ImageView iv_bot;
    @Bind(R.id.hueco_banner)
    LinearLayout banner;
    @Bind(R.id.ly_desp)
    LinearLayout ly_desp;
    /**
     * Switch state shown by iv_bot; it starts from "activado", doBoton changes it, and only doOk
     * saves it.
     */
    boolean activated;
    SharedPreferences preferences;
    /**
     * bra stays 0 until an item is tapped, and iv_ok is disabled until then, so doOk only stores 1
     * to 4. mode 1 selects front thumbnails; any other value selects back ones.
     */
    int bra, mode, girl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_braselection);
        ButterKnife.bind(this);

        loadBanner(banner);

        // Example: entering with true shows the ad and sets false; the next screen that checks
        // sees false, skips the ad and sets true again.
        if (Principal_Activity.firstLaunch) {
            showInterstitial(this);
            Principal_Activity.firstLaunch = false;
        } else {
            Principal_Activity.firstLaunch = true;
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        mode = preferences.getInt("mode", 1);
        girl = preferences.getInt("girl", 1);

        // The panel is hidden and both buttons are disabled until an item is chosen, so neither
        // can act before bra is set.
        ly_desp.setVisibility(View.GONE);
        iv_bot.setEnabled(false);
        iv_ok.setEnabled(false);
        activated = preferences.getBoolean("activado", false);

        if (activated) {
            iv_bot.setImageResource(R.mipmap.yes);
        } else {
            iv_bot.setImageResource(R.mipmap.no);
        }

        loadBraImages();
    }

    private void loadBraImages() {
        // Any mode other than 1, including an unexpected stored value, falls to the back set.
        if (mode == 1) {
            iv_bra1.setImageResource(R.mipmap.mini_sujetador1_frente);
            iv_bra2.setImageResource(R.mipmap.mini_sujetador2_frente);
            iv_bra3.setImageResource(R.mipmap.mini_sujetador3_frente);
            iv_bra4.setImageResource(R.mipmap.mini_chaqueta_frente);
        } else {
            iv_bra1.setImageResource(R.mipmap.mini_sujetador1_espalda);
            iv_bra2.setImageResource(R.mipmap.mini_sujetador2_espalda);
            iv_bra3.setImageResource(R.mipmap.mini_sujetador3_espalda);
            iv_bra4.setImageResource(R.mipmap.mini_sujetador4_espalda);
        }
    }

    @OnClick(R.id.iv_bra1)
    public void doBra1(View v) {
        bra = 1;
        showDescription();
    }

    @OnClick(R.id.iv_bra2)
    public void doBra2(View v) {
        bra = 2;
        showDescription();
    }

    @OnClick(R.id.iv_bra3)
    public void doBra3(View v) {
        bra = 3;
        showDescription();
    }

    @OnClick(R.id.iv_bra4)
    public void doBra4(View v) {
        bra = 4;
        showDescription();
    }

    /**
     * Shared by all four item handlers; they differ only in the bra value set before the call.
     */
    private void showDescription() {
        ly_desp.setVisibility(View.VISIBLE);
        iv_bot.setEnabled(true);
        iv_ok.setEnabled(true);
    }

    /**
     * Only the image and the flag change; leaving with back without pressing iv_ok discards the
     * change.
     */
    @OnClick(R.id.iv_bot)
    public void doBoton(View v) {
        if (activated) {
            iv_bot.setImageResource(R.mipmap.no);
            activated = false;
        } else {
            iv_bot.setImageResource(R.mipmap.yes);
            activated = true;
        }
    }

    @OnClick(R.id.iv_ok)
    public void doOk(View v) {
        if (activated) {
            // Each edit() is committed on its own, so "bra" is written before "activado".
            preferences.edit().putInt("bra", bra).commit();
            preferences.edit().putBoolean("activado", true).commit();
            startActivity(new Intent(this, LockScreen_Activity.class));
            // Finishing removes this screen, so back from the lock screen does not return here.
            finish();
        } else {
            // Switching off stores false, stops the lock service and re-enables the system keyguard.
            // The screen stays open with the panel hidden.
            preferences.edit().putBoolean("activado", false).commit();
            stopService(new Intent(this, LockScreenService.class));

            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock keyguardLocker = keyguardManager.newKeyguardLock("keyguard");
            keyguardLocker.reenableKeyguard();

            ly_desp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open panel; a second one leaves the screen.
        if (ly_desp.getVisibility() == View.VISIBLE) {
            ly_desp.setVisibility(View.GONE);
        } else {
            // Setting false here makes GirlSelection_Activity skip the interstitial and flip the
            // flag back to true.
            Principal_Activity.firstLaunch = false;
            Intent intent = new Intent(this, GirlSelection_Activity.class);
            intent.putExtra("mode", mode);
            startActivity(intent);
            // Zero for both animations makes the switch happen with no transition.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // activateApp and deactivateApp are paired in onResume and onPause so the Facebook SDK can
        // record when the app is in use.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }
}
