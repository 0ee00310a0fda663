/*
 * Walks the screens that come before the lock screen under Robolectric with frames paused,
 * checking each through the preferences it writes and the activity it starts next. The static
 * helpers click, started and imageOf are shared with LockScreenTest. The AdManager singleton and
 * the AdConfig statics outlive a single test, so the @After idles the looper and turns ads back
 * on.
 */
package com.calnolor.bra.girls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.calnolor.bra.girls.adv.AdConfig;
import com.calnolor.bra.girls.adv.actividad.ActividadDialogStars;
import com.calnolor.bra.girls.util.LockScreenService;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The screens before the lock screen, and the ad layer, through their binders and clicks. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Frames run only as the clock moves: the launch image's pulse would otherwise fill one idle forever. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Lets the posted work and the next frame run, as the app's looper would: an ad load left behind
     * a frame's barrier would keep the shared AdManager waiting in the next test.
     */
    @After
    public void restoreAds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // bannerFillsTheSlotOnlyWithAdsOn turns ads off, and the static would otherwise stay off
        // for the later tests.
        AdConfig.adsEnabled = true;
    }

    /** Clicks, then lets the debouncing listener take the next click. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The class name of the next activity started, or null. */
    static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off Robolectric's queue, so two calls in a row
        // look at different starts; null means nothing was started since the last call.
        return next == null ? null : next.getComponent().getClassName();
    }

    static int imageOf(ImageView v) {
        // Gives the resource id the drawable was made from, so checks compare R.mipmap ids rather
        // than pixels.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Whether the system keyguard is on; Robolectric keeps one state for every lock. */
    private boolean keyguardOn() {
        return shadowOf(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("test")).isEnabled();
    }

    private void clickDialogButton(int which) {
        // Clicks the given button of the most recently shown dialog, which must be an AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void launchWaitsForTheAdThenStartsModeOrSettingsAndBackAsksToExit() throws Exception {
        Principal_Activity launch = Robolectric.setupActivity(Principal_Activity.class);
        // The loading dialog is already showing once setup returns.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // Polls up to 300 times, idling 10 ms of looper time and sleeping 10 ms of real time,
        // since the ad flags are read by a background thread; after about 3 s the check below
        // fails.
        for (int i = 0; i < 300 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertFalse(loading.isShowing());

        // With no activado stored, start opens Mode_Activity and closes the launch screen.
        click(launch.iv_start);
        assertEquals(Mode_Activity.class.getName(), started());
        assertTrue(launch.isFinishing());

        // With activado true, start opens Settings_Activity instead.
        prefs.edit().putBoolean("activado", true).commit();
        launch = Robolectric.setupActivity(Principal_Activity.class);
        click(launch.iv_start);
        assertEquals(Settings_Activity.class.getName(), started());

        launch = Robolectric.setupActivity(Principal_Activity.class);
        // Back first asks: the negative button keeps the screen and the positive one closes it.
        launch.onBackPressed();
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(launch.isFinishing());
        launch.onBackPressed();
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void modeStoresFrontOrBackThenOpensTheGirlPicker() {
        Mode_Activity mode = Robolectric.setupActivity(Mode_Activity.class);
        // Front stores mode 1 and back stores mode 2, and both then open the girl picker.
        click(mode.findViewById(R.id.iv_frontal));
        assertEquals(1, prefs.getInt("mode", 0));
        assertEquals(GirlSelection_Activity.class.getName(), started());

        mode = Robolectric.setupActivity(Mode_Activity.class);
        click(mode.findViewById(R.id.iv_back));
        assertEquals(2, prefs.getInt("mode", 0));
        assertEquals(GirlSelection_Activity.class.getName(), started());

        // Back returns to Principal_Activity.
        Robolectric.setupActivity(Mode_Activity.class).onBackPressed();
        assertEquals(Principal_Activity.class.getName(), started());
    }

    @Test
    public void ratingPromptTakesTheFirstTapOfAPlayInstallOnly() {
        // With the Play Store as installer, the first tap is taken by the rating prompt and stores
        // no mode, and the next tap works as usual.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        Mode_Activity mode = Robolectric.setupActivity(Mode_Activity.class);
        click(mode.findViewById(R.id.iv_frontal));
        assertEquals(ActividadDialogStars.class.getName(), started());
        assertFalse(prefs.contains("mode"));
        click(mode.findViewById(R.id.iv_back));
        assertEquals(2, prefs.getInt("mode", 0));

        // With cleared preferences and another installer, the first tap stores mode 1 without any
        // prompt.
        prefs.edit().clear().commit();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.example.store");
        click(Robolectric.setupActivity(Mode_Activity.class).findViewById(R.id.iv_frontal));
        assertEquals(1, prefs.getInt("mode", 0));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        ActividadDialogStars stars = Robolectric.setupActivity(ActividadDialogStars.class);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The id is the app's own package, since getPackageName builds the link.
        assertEquals(Uri.parse("market://details?id=com.calnolor.bra.girls"), store.getData());
        assertTrue(stars.isFinishing());
    }

    @Test
    public void bannerFillsTheSlotOnlyWithAdsOn() {
        // With ads on, the slot's first child is an AdView; with adsEnabled false the slot stays
        // empty.
        assertTrue(Robolectric.setupActivity(GirlSelection_Activity.class).banner.getChildAt(0) instanceof AdView);
        AdConfig.adsEnabled = false;
        assertEquals(0, Robolectric.setupActivity(GirlSelection_Activity.class).banner.getChildCount());
    }

    @Test
    public void girlTapStoresItsNumberThenOpensTheItems() {
        // Tapping girl 3 stores 3 under girl and opens the item picker.
        click(Robolectric.setupActivity(GirlSelection_Activity.class).iv_girl3);
        assertEquals(3, prefs.getInt("girl", 0));
        assertEquals(BraSelection_Activity.class.getName(), started());

        // Back from the girl picker returns to the mode screen.
        Robolectric.setupActivity(GirlSelection_Activity.class).onBackPressed();
        assertEquals(Mode_Activity.class.getName(), started());
    }

    @Test
    public void itemOkStartsOrStopsTheLockAndBackClosesThePanelFirst() {
        BraSelection_Activity items = Robolectric.setupActivity(BraSelection_Activity.class);
        // With no mode stored, the fourth thumbnail is the front jacket; in mode 2 it is a back
        // image.
        assertEquals(R.mipmap.mini_chaqueta_frente, imageOf(items.iv_bra4));
        // ok stays disabled until an item is picked, and picking one also opens the ly_desp panel.
        assertFalse(items.iv_ok.isEnabled());
        click(items.iv_bra2);
        assertEquals(View.VISIBLE, items.ly_desp.getVisibility());
        assertTrue(items.iv_ok.isEnabled());
        // iv_bot switches to the yes image, and ok then saves the item, sets activado and starts
        // the lock screen.
        click(items.iv_bot);
        assertEquals(R.mipmap.yes, imageOf(items.iv_bot));
        click(items.iv_ok);
        assertEquals(2, prefs.getInt("bra", 0));
        assertTrue(prefs.getBoolean("activado", false));
        assertEquals(LockScreen_Activity.class.getName(), started());

        // From the activated state left by the first half, the same taps switch the lock off:
        // activado false, keyguard back on, the service stopped and the panel closed.
        prefs.edit().putInt("mode", 2).commit();
        items = Robolectric.setupActivity(BraSelection_Activity.class);
        assertEquals(R.mipmap.mini_sujetador4_espalda, imageOf(items.iv_bra4));
        click(items.iv_bra1);
        click(items.iv_bot);
        click(items.iv_ok);
        assertFalse(prefs.getBoolean("activado", true));
        assertTrue(keyguardOn());
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.GONE, items.ly_desp.getVisibility());

        // Back first closes an open panel and keeps the screen; a second back goes to the girl
        // picker.
        click(items.iv_bra3);
        items.onBackPressed();
        assertEquals(View.GONE, items.ly_desp.getVisibility());
        assertFalse(items.isFinishing());
        items.onBackPressed();
        assertEquals(GirlSelection_Activity.class.getName(), started());
    }

    @Test
    public void settingsPanelSwitchesTheLockOffAndGirlOpensTheModes() {
        prefs.edit().putBoolean("activado", true).commit();
        Settings_Activity settings = Robolectric.setupActivity(Settings_Activity.class);
        assertEquals(View.GONE, settings.ly_desp.getVisibility());
        // The panel starts closed and iv_config opens it; toggling iv_bot and pressing ok then
        // switches the lock off just as the item screen does.
        click(settings.findViewById(R.id.iv_config));
        assertEquals(View.VISIBLE, settings.ly_desp.getVisibility());
        click(settings.iv_bot);
        click(settings.iv_ok);
        assertFalse(prefs.getBoolean("activado", true));
        assertTrue(keyguardOn());
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // girl opens the mode screen, and back returns to Principal_Activity.
        click(settings.findViewById(R.id.iv_girl));
        assertEquals(Mode_Activity.class.getName(), started());
        settings.onBackPressed();
        assertEquals(Principal_Activity.class.getName(), started());
    }
}
