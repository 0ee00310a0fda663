/*
 * Registers its starter in onCreate and unregisters the same instance in onDestroy, so the
 * receiver lives exactly as long as the service. START_STICKY asks the system to recreate a killed
 * service, and the new instance registers again in onCreate.
 */
package com.calnolor.bra.girls.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps a LockScreenStarter armed for as long as it runs, so the lock screen comes back whenever
 * the screen goes off.
 */
public class LockScreenService extends Service {

    private final LockScreenStarter starter = new LockScreenStarter();

    @Override
    public void onCreate() {
        super.onCreate();
        starter.start(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(starter);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
