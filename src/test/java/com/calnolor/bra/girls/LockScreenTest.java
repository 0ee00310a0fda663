/*
 * Drives LockScreen_Activity and LockScreenService under Robolectric with frames paused and
 * System.exit turned into an Exit exception, so a test can see the lock screen close the process
 * and still go on. Each lock(...) call writes mode, item and girl to the default preferences,
 * builds a fresh activity, and lets 50 ms of posted work run. Exits are detected by idling the
 * main looper for a set time and looking for Exit anywhere in the cause chain.
 */
package com.calnolor.bra.girls;

import static com.calnolor.bra.girls.ScreensTest.click;
import static com.calnolor.bra.girls.ScreensTest.imageOf;
import static com.calnolor.bra.girls.ScreensTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.calnolor.bra.girls.adv.clases.AdManager;
import com.calnolor.bra.girls.util.LockScreenService;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

/** The lock screen and its service, through the binder, clicks and touches. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /** What System.exit throws here instead of ending the test run. */
    static class Exit extends SecurityException {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's default preferences, the same store the activities read, so edits here set up each
     * screen.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Frames run only as the clock moves, and System.exit throws Exit. */
    @Before
    public void pauseFramesAndTrapExit() {
        ShadowChoreographer.setPaused(true);
        // checkPermission allows everything, so setting the manager and the rest of the run go on
        // unhindered; only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
    }

    @After
    public void releaseExit() {
        // Lets pending work run while exit is still trapped, ignoring whether it exits, so a
        // delayed exit cannot fire after the manager has been removed.
        exitsWithin(100);
        System.setSecurityManager(null);
    }

    private LockScreen_Activity lock(int mode, int bra) {
        // girl is always 3 here, which is why every lock screen shows chica3.
        prefs.edit().putInt("mode", mode).putInt("bra", bra).putInt("girl", 3).commit();
        LockScreen_Activity lock = Robolectric.setupActivity(LockScreen_Activity.class);
        // Advances the paused main looper by 50 ms, so work posted during setup that falls due by
        // then has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return lock;
    }

    /** Runs r; true when it ended in System.exit. */
    private static boolean exits(Runnable r) {
        try {
            r.run();
            return false;
        } catch (RuntimeException e) {
            // The Exit may arrive wrapped in another RuntimeException, so each cause is checked in
            // turn; a failure with no Exit in its chain is rethrown unchanged.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof Exit) {
                    return true;
                }
            }
            throw e;
        }
    }

    private static boolean exitsWithin(long millis) {
        // A true result only says an exit happened within the window: the throw stops the idle, so
        // later work in that window does not run.
        return exits(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)));
    }

    /** Presses the zipper at the height of the given progress and lets go. */
    private static void drag(View zipper, int progress) {
        // Inverts VerticalSeekBar's touch mapping: on a 200 px bar with max 100, progress 40 gives
        // y = 200 * 60 / 100 = 120, which the bar turns back into 100 - 60 = 40.
        float y = zipper.getHeight() * (100 - progress) / 100f;
        // Both events carry the same y, so progress is set once by the press, and the release only
        // reports stop tracking.
        zipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        zipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void lockShowsTheChosenGirlItemDateAndTime() {
        // Mode 1 with item 2 shows the front layout, with the item-2 front image in the left half.
        LockScreen_Activity lock = lock(1, 2);
        assertEquals(R.mipmap.chica3, imageOf(lock.iv_chica));
        assertEquals(View.VISIBLE, lock.ly_frente.getVisibility());
        assertEquals(R.mipmap.sujetador_frente2_1, imageOf(lock.iv_braizq_frente));
        // Date and time are checked against the same formats the screen uses, with the date in
        // English whatever the device locale.
        assertEquals(new SimpleDateFormat("E ,MMMM d", Locale.ENGLISH).format(new Date()),
                lock.tv_fecha.getText().toString());
        assertEquals(DateFormat.format(DateFormat.is24HourFormat(app) ? "kk:mm" : "h:mm",
                System.currentTimeMillis()).toString(), lock.dc.getText().toString());
        // Opening the lock screen also starts LockScreenService.
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Back is ignored, but an off-hook call state closes the lock screen.
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
        shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(lock.isFinishing());

        // Mode 2 shows the back layout instead of the front.
        lock = lock(2, 3);
        assertEquals(View.GONE, lock.ly_frente.getVisibility());
        assertEquals(View.VISIBLE, lock.ly_espalda.getVisibility());
        assertEquals(R.mipmap.sujetador_espalda3_2, imageOf(lock.iv_brader_back));

        // Item 4 replaces the front layout with ly_chaqueta, even in mode 1.
        lock = lock(1, 4);
        assertEquals(View.GONE, lock.ly_frente.getVisibility());
        assertEquals(View.VISIBLE, lock.ly_chaqueta.getVisibility());
    }

    @Test
    public void tapPartsTheHalvesThenGoesHomeAndExitsOnce() {
        LockScreen_Activity lock = lock(1, 1);
        // One tap moves the halves apart: within the first second there is no exit, but the left
        // half has gone left and the right half right.
        click(lock.f_bt_frente);
        assertFalse(exitsWithin(1000));
        assertTrue(lock.iv_braizq_frente.getTranslationX() < 0);
        assertTrue(lock.iv_brader_frente.getTranslationX() > 0);
        // Within the next 3 seconds the screen sends the home intent and exits.
        assertTrue(exitsWithin(3000));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // A second tap after the exit neither exits again within 5 s nor starts any activity.
        click(lock.f_bt_frente);
        assertFalse(exitsWithin(5000));
        assertNull(started());
    }

    @Test
    public void zipperShowsTheJacketByBandSnapsBackAndExitsLow() {
        LockScreen_Activity lock = lock(1, 4);
        // Progress picks the jacket image by band: 50 gives chaqueta3 and 20 gives chaqueta5.
        lock.sb_zip.setProgress(50);
        assertEquals(R.mipmap.chaqueta3, imageOf(lock.iv_chaqueta));
        // Letting go at 40 snaps the zipper back to 100 with no exit, while letting go at 20 exits
        // and goes home.
        drag(lock.sb_zip, 40);
        assertEquals(100, lock.sb_zip.getProgress());
        assertFalse(exitsWithin(2000));

        drag(lock.sb_zip, 20);
        assertEquals(R.mipmap.chaqueta5, imageOf(lock.iv_chaqueta));
        assertTrue(exitsWithin(2000));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void everyTenthUnlockShowsTheInterstitial() {
        // The manager is shared with every screen, so its state carries from one lock screen to
        // the next.
        AdManager ads = AdManager.getInstance(app);
        LockScreen_Activity lock = lock(1, 1);
        assertTrue(ads.isLoaded());
        // At 10, goHomeAndExit shows the interstitial and resets the counter to 1; isLoaded drops
        // to false because showing starts a fresh request.
        prefs.edit().putInt("cont_publi", 10).commit();
        assertTrue(exits(lock::goHomeAndExit));
        assertEquals(1, prefs.getInt("cont_publi", 0));
        assertFalse(ads.isLoaded());

        // A new lock screen gives the fresh request time to load again.
        LockScreen_Activity next = lock(1, 1);
        assertTrue(ads.isLoaded());
        // At 3 the counter only moves to 4 and the ad is not shown, so it stays loaded.
        prefs.edit().putInt("cont_publi", 3).commit();
        assertTrue(exits(next::goHomeAndExit));
        assertEquals(4, prefs.getInt("cont_publi", 0));
        assertTrue(ads.isLoaded());
    }

    @Test
    public void serviceBringsTheLockBackOnScreenOffUntilDestroyed() {
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        // Called directly because create() alone does not deliver a start command.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 1));
        // The screen-off broadcast reaches the receiver registered in onCreate once the looper
        // idles.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreen_Activity.class.getName(), lock.getComponent().getClassName());
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // After destroy the receiver is unregistered, so the same broadcast starts nothing.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
