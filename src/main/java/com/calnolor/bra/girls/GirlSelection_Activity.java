/*
 * Activity where the user picks one of four items, each saved under "girl" in the default
 * SharedPreferences before BraSelection_Activity is opened in place of this screen. onCreate sets
 * a full-screen layout, loads the banner and applies the same alternating interstitial rule as
 * BraSelection_Activity through the shared static Principal_Activity.firstLaunch. Back goes to
 * Mode_Activity.
 */
package com.calnolor.bra.girls;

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

public class GirlSelection_Activity extends ClaseAnuncios {
    SharedPreferences preferences;
    @Bind(R.id.iv_girl1)
    ImageView iv_girl1;
    @Bind(R.id.iv_girl2)
    ImageView iv_girl2;
    @Bind(R.id.iv_girl3)
    ImageView iv_girl3;
    @Bind(R.id.iv_girl4)
    ImageView iv_girl4;
    @Bind(R.id.hueco_banner)
    LinearLayout banner;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_girlselection);
        ButterKnife.bind(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        mode = preferences.getInt("mode", 1);

        loadBanner(banner);

        // Shows the interstitial only when the flag is true, then inverts it, so consecutive
        // openings alternate between showing and skipping it.
        if (Principal_Activity.firstLaunch) {
            showInterstitial(this);
            Principal_Activity.firstLaunch = false;
        } else {
            Principal_Activity.firstLaunch = true;
        }
    }

    /**
     * Each of the four handlers only forwards its fixed number, 1 to 4, to selectGirl.
     */
    @OnClick(R.id.iv_girl1)
    public void doGirl1(View v) {
        selectGirl(1);
    }

    @OnClick(R.id.iv_girl2)
    public void doGirl2(View v) {
        selectGirl(2);
    }

    @OnClick(R.id.iv_girl3)
    public void doGirl3(View v) {
        selectGirl(3);
    }

    @OnClick(R.id.iv_girl4)
    public void doGirl4(View v) {
        selectGirl(4);
    }

    /**
     * commit writes synchronously, so the choice is stored before the next screen starts. finish
     * removes this screen, which is why BraSelection_Activity's back handler starts a new one.
     */
    private void selectGirl(int i) {
        preferences.edit().putInt("girl", i).commit();
        startActivity(new Intent(this, BraSelection_Activity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Clears the flag before leaving, as BraSelection_Activity does on its back path.
        Principal_Activity.firstLaunch = false;
        startActivity(new Intent(this, Mode_Activity.class));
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
