/*
 * Runs the start screen: it goes full screen, binds its views, makes the start image pulse by
 * chaining two fades, and reads the saved "activado" flag that decides where a tap on the image
 * leads. When the first interstitial provider is admob, it shows a modal progress dialog while a
 * background task waits for the ad manager to load or fail. A missing provider array is replaced
 * with a single empty entry. Each creation resets firstLaunch, which the next screens read to
 * space out interstitials. Back shows an interstitial and then an exit prompt.
 */
package com.calnolor.bra.girls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.calnolor.bra.girls.adv.AdConfig;
import com.calnolor.bra.girls.adv.clases.AdManager;
import com.calnolor.bra.girls.adv.clases.ClaseAnuncios;
import com.tapjoy.TapjoyConnect;

public class Principal_Activity extends ClaseAnuncios {

    @Bind(R.id.iv_start)
    ImageView iv_start;
    /**
     * Created in LoadAdsTask.onPreExecute and dismissed in its onPostExecute; it stays null until
     * that task runs.
     */
    ProgressDialog progressDialog;


    @Bind(R.id.hueco_banner)
    LinearLayout banner;

    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * The screens after this one flip it and show an interstitial only when it was true, so one
     * shows on every other screen opened. Going back from one sets it false; every onCreate here
     * resets it to true.
     */
    public static boolean firstLaunch = true;


    SharedPreferences prefs;
    /**
     * Copy of the saved "activado" flag, taken once in onCreate; doStart uses it to choose
     * Settings_Activity or Mode_Activity.
     */
    boolean activated;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_principal);

        // Binding has to come after setContentView, because the required-view lookups search the
        // inflated layout.
        ButterKnife.bind(this);

        fadeInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.fadein);

        fadeOutAnimation = AnimationUtils.loadAnimation(this,
                R.anim.fadeout);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to false when it was never saved, so on a first run a tap leads to
        // Mode_Activity.
        activated = prefs.getBoolean("activado", false);

        // The loop starts with a fade-out, and both listeners are attached before this first
        // animation ends, so the cycle continues.
        iv_start.startAnimation(fadeOutAnimation);

        // The two animations restart each other so the start button pulses forever
        fadeInAnimation.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_start.startAnimation(fadeOutAnimation);
            }
        });

        fadeOutAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_start.startAnimation(fadeInAnimation);
            }
        });


        TapjoyConnect.requestTapjoyConnect(this.getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");

        // Only element 0 is checked, compared case-insensitively; the ad wait runs only when it is
        // admob.
        if(AdConfig.adProviders != null) {
            if (AdConfig.adProviders[0].equalsIgnoreCase("admob")) {
                new LoadAdsTask().execute();
            }
        }else{
            // A null list becomes one empty string, so later reads of element 0 get "" instead of
            // null.
            AdConfig.adProviders = new String[]{""};
        }

        if(AdConfig.bannerProviders != null) {
           // The banner loads only when banner providers are set; otherwise the list is filled the
           // same way as above.
           loadBanner(banner);
        }else{
            AdConfig.bannerProviders = new String[]{""};
        }

        // Reset on every creation so that the first screen opened from here shows its
        // interstitial.
        firstLaunch = true;

    }

    /**
     * Shows a dialog on the UI thread, waits for the ad on a background thread, then dismisses the
     * dialog on the UI thread.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {

        private boolean isNetworkAvailable(Activity activity)
        {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Returns true only when there is an active network that is both available and
            // connected; a null result means no active network.
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        }

        protected Void waitForAds(Void... arg0) {
                // With a network, it loops until the instance from AdManager.getInstance reports
                // loaded or failed; without one, it waits five seconds so the dialog still shows
                // briefly.
                if(isNetworkAvailable(Principal_Activity.this)) {
                 // Wait until the ad has either loaded or failed
                 while(!AdManager.getInstance(Principal_Activity.this).isLoaded()
                    && !AdManager.getInstance(Principal_Activity.this).hasFailed()){
                      }
                }else {
                    try {
                        Thread.sleep(5000);
                      } catch (InterruptedException e) {
                        // An interrupt only cuts the wait short, and the task still returns
                        // normally.
                        e.printStackTrace();
                      }
                }
                return null;
        }

        /**
         * Runs from onPostExecute on the UI thread, where the dialog may be dismissed.
         */
        protected void dismissProgress(Void v){
            progressDialog.dismiss();
            super.onPostExecute(v);
        }

        @Override
        protected void onPreExecute() {
            // Gets the AdManager instance here on the UI thread, before doInBackground starts
            // polling it.
            AdManager.getInstance(Principal_Activity.this);
            progressDialog=new ProgressDialog(Principal_Activity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Loading...");
            // The dialog is not cancelable, so the user can't dismiss it before the wait ends.
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return waitForAds(arg0);
        }

        @Override
        protected void onPostExecute(Void result) {
            dismissProgress(result);
        }
    }

    /**
     * If the flag is on, it opens Settings_Activity; if off, Mode_Activity. Both paths skip the
     * transition and finish this screen, so it leaves the back stack.
     */
    @OnClick(R.id.iv_start)
    public void doStart(View v){
        if(activated) {
            startActivity(new Intent(Principal_Activity.this, Settings_Activity.class));
            overridePendingTransition(0, 0);
            finish();
        }else{
            startActivity(new Intent(Principal_Activity.this, Mode_Activity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with deactivateApp in onPause for Facebook app event tracking.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back alone does not close the screen; only the dialog's Yes
        // button finishes it.
        showInterstitial(Principal_Activity.this);
        showExitDialog();
    }


    public void showExitDialog(){

        AlertDialog.Builder builder = new Builder(this);

        // Since the dialog is not cancelable, back and outside taps leave it open and the user
        // must pick a button.
        builder.setCancelable(false);

        builder.setMessage("Do you want to Exit?");

        builder.setPositiveButton("Yes", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes finishes only this activity.
                finish();
            }

        });

        builder.setNegativeButton("No", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        builder.show();

    }
}
