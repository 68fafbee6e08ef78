// Stand-in for WMRouter's Debugger: the debug switch; routing failures are logged while it is on.
package com.sankuai.waimai.router.core;

import android.util.Log;

public class Debugger {
    private static boolean enableDebug = false;

    public static void setEnableDebug(boolean enable) {
        enableDebug = enable;
    }

    public static boolean isEnableDebug() {
        return enableDebug;
    }

    static void log(String message) {
        if (enableDebug) {
            Log.d("WMRouter", message);
        }
    }
}
