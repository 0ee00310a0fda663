/*
 * Stand-in for the Facebook SDK's app-events logger: the real one reports to Facebook's servers
 * and needs Android support libraries that no reachable registry serves. It only takes the calls
 * the screens make when they resume and pause.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    /**
     * Does nothing, unlike the SDK's activation logging.
     */
    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }
}
