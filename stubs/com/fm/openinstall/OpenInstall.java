// Stand-in for the OpenInstall install-attribution SDK (com.fm.openinstall): no attribution service here, so every install reads as unattributed.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class OpenInstall {
    private static boolean initialized;
    private static boolean clipBoardEnabled = true;

    public static void preInit(Context context, String appKey) {
    }

    public static void clipBoardEnabled(boolean enabled) {
        clipBoardEnabled = enabled;
    }

    public static void init(Context context, String appKey, Configuration configuration) {
        initialized = true;
    }

    /** Answers on the main thread: an empty channel once initialised, an error before. */
    public static void getInstall(final AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    listener.onInstallFinish(new AppData("", ""), null);
                } else {
                    listener.onInstallFinish(null, new Error(-1, "OpenInstall is not initialized"));
                }
            }
        });
    }

    public static void reportRegister() {
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
    }
}
