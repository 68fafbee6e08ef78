// Stand-in for Umeng common UMConfigure (com.umeng.commonsdk): the served 9.8.9 classes fail bytecode verification under Robolectric; analytics go nowhere here.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit = false;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    /** A JVM has no advertising id, so the listener is told there is none. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
