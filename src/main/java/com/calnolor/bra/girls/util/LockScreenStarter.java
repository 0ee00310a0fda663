/*
 * A receiver that registers itself for screen-off broadcasts and, on each one, starts
 * LockScreen_Activity from whatever context delivered it.
 */
package com.calnolor.bra.girls.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calnolor.bra.girls.LockScreen_Activity;

/**
 * Brings the lock screen up each time the screen goes off, so that it shows at the next wake.
 */
public class LockScreenStarter extends BroadcastReceiver {

    /** Arms the starter in the given context: ACTION_SCREEN_OFF is heard only by a receiver registered at run time. */
    public void start(Context context) {
        // Every call registers again, and the owner must later unregister this same instance, as
        // LockScreenService.onDestroy does.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent lock = new Intent(context, LockScreen_Activity.class);
        // NEW_TASK is required because the delivering context is the service, not an activity.
        lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(lock);
    }
}
