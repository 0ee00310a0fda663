/*
 * Lets the user choose between front and back mode, saves the choice as "mode" 1 or 2, and moves
 * on to GirlSelection_Activity; LockScreen_Activity reads "mode" later.
 * Principal_Activity.firstLaunch, a static shared with that class, decides on each creation
 * whether an interstitial is shown. A store-installed build with ads enabled turns the first tap
 * into a rating dialog, and the mode is saved on a later tap.
 */
package com.calnolor.bra.girls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.calnolor.bra.girls.adv.AdConfig;
import com.calnolor.bra.girls.adv.actividad.ActividadDialogStars;
import com.calnolor.bra.girls.adv.clases.ClaseAnuncios;

public class Mode_Activity extends ClaseAnuncios {

    @Bind(R.id.hueco_banner) LinearLayout banner;

    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Quitar titlebar y fullscreen ON
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mode);

        ButterKnife.bind(this);

        // Cargar banner
        loadBanner(banner);

        // Each creation flips firstLaunch, showing an interstitial only when it was true, so with
        // no other writes the ad appears on alternate visits.
        if (Principal_Activity.firstLaunch) {
            showInterstitial(this);
            Principal_Activity.firstLaunch = false;
        }
        else {
            Principal_Activity.firstLaunch = true;
        }

        // Assigned last in onCreate, but only the click handlers read prefs, and they run later.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    // Funcion que abre activity con dialogo para valorar la app (STARS)
    public void openStarsDialog() {
        Intent intent = new Intent(this, ActividadDialogStars.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_frontal)
    public void doFrontal (View v) {
        // The rating dialog needs ads enabled, primeraV still true (its default when unset) and an
        // installer equal to the store package, and a null installer skips it; the flag is cleared
        // before the dialog opens, so the next tap saves the mode.
        if (AdConfig.adsEnabled && prefs.getBoolean("primeraV", true) && (getPackageManager().getInstallerPackageName(getPackageName()) != null && (getPackageManager().getInstallerPackageName(getPackageName()).equals("com.android.vending")))) {
            prefs.edit().putBoolean("primeraV", false).commit();
            openStarsDialog();
        }
        else {
            // Mode 1 is what LockScreen_Activity shows as the front panel; commit writes before
            // the next screen starts, and overridePendingTransition(0, 0) removes the switch
            // animation.
            prefs.edit().putInt("mode", 1).commit();
            startActivity(new Intent(this, GirlSelection_Activity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void doBack (View v) {

        if (AdConfig.adsEnabled && prefs.getBoolean("primeraV", true) && (getPackageManager().getInstallerPackageName(getPackageName()) != null && (getPackageManager().getInstallerPackageName(getPackageName()).equals("com.android.vending")))) {
            prefs.edit().putBoolean("primeraV", false).commit();
            openStarsDialog();
        }
        else {
            // Same flow as doFrontal, but stores mode 2, which LockScreen_Activity treats as back,
            // as it does any value other than 1.
            prefs.edit().putInt("mode", 2).commit();
            startActivity(new Intent(this, GirlSelection_Activity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    //region: Overrides de navegacion y ciclo de vida
    @Override
    public void onBackPressed() {
        // Clearing firstLaunch means the next creation of this activity flips it back to true
        // without an interstitial, unless Principal_Activity changes it first.
        Principal_Activity.firstLaunch = false;
        startActivity(new Intent(this, Principal_Activity.class));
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
    //endregion
}
