/*
 * Runs the lock settings screen: it goes full screen, loads a banner, and shows an interstitial
 * only when Principal_Activity.firstLaunch is true, flipping that flag on each visit. The toggle
 * image reflects the saved "activado" state, and taps change only the in-memory copy, which is
 * saved only when ok is tapped. The settings panel starts hidden and appears when the config image
 * is tapped. Back reopens the start screen.
 */
package com.calnolor.bra.girls;

import android.app.KeyguardManager;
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

public class Settings_Activity extends ClaseAnuncios {

    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    @Bind(R.id.iv_ok)
    ImageView iv_ok;

    @Bind(R.id.ly_desp)
    LinearLayout ly_desp;

    @Bind(R.id.iv_bot)
    ImageView iv_bot;

    SharedPreferences prefs;
    boolean activated;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_settings);

        ButterKnife.bind(this);

        loadBanner(banner);

        // Show the full-screen ad only on every other visit
        if(Principal_Activity.firstLaunch) {
            showInterstitial(Settings_Activity.this);
            Principal_Activity.firstLaunch = false;
        }else
            Principal_Activity.firstLaunch = true;

        // The panel is hidden on every creation; doConfig shows it, and doOk hides it again when
        // turning the lock off.
        ly_desp.setVisibility(View.GONE);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        activated = prefs.getBoolean("activado", false);

        // The image starts from the saved value, which is also the value that doBoton toggles
        // from.
        if(activated)
            iv_bot.setImageResource(R.mipmap.yes);
        else
            iv_bot.setImageResource(R.mipmap.no);

    }

    @OnClick({R.id.iv_config})
    public void doConfig(View v){
        ly_desp.setVisibility(View.VISIBLE);
        iv_bot.setEnabled(true);
        iv_ok.setEnabled(true);
    }

    @OnClick(R.id.iv_girl)
    public void doGirl(View v){
        startActivity(new Intent(Settings_Activity.this, Mode_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.iv_bot)
    public void doBoton(View v){
        // Only the field and the image change here; doOk is what saves the value.
        if(activated) {
            iv_bot.setImageResource(R.mipmap.no);
            activated = false;
        }else {
            iv_bot.setImageResource(R.mipmap.yes);
            activated = true;
        }
    }

    @OnClick(R.id.iv_ok)
    public void doOk(View v){
        // When on, saves true and opens the lock screen. When off, saves false, stops the lock
        // service, re-enables the system keyguard and hides the panel.
        if(activated) {
            // commit writes the value synchronously, before the lock screen starts.
            prefs.edit().putBoolean("activado", true).commit();
            startActivity(new Intent(Settings_Activity.this, LockScreen_Activity.class));
            finish();
        }else{
            prefs.edit().putBoolean("activado", false).commit();
            // Turning off stops the lock service and re-enables the system keyguard through a
            // newly created KeyguardLock.
            stopService(new Intent(Settings_Activity.this, LockScreenService.class));
            final KeyguardManager.KeyguardLock kl;
            KeyguardManager km =(KeyguardManager)getSystemService(KEYGUARD_SERVICE);
            kl = km.newKeyguardLock("keyguard");
            kl.reenableKeyguard();
            ly_desp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // A new start screen is started instead of falling back, because that screen finished
        // itself when it opened this one.
        Principal_Activity.firstLaunch = false;
        startActivity(new Intent(Settings_Activity.this, Principal_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

}
