/*
 * Stand-in for Tapjoy's SDK, which no reachable registry serves: an ad service is not rebuilt
 * here. It only takes the call the launch screen makes.
 */
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

    /**
     * Ignores all three arguments.
     */
    public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
    }
}
