// Stand-in for OPPO/Heytap push (com.heytap.msp.push): no Heytap push service on this device.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean debug) {
    }
}
