// Stand-in for ByteDance AppLog (com.bytedance.applog): no registration server here, so no device id is ever assigned.
package com.bytedance.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLog {
    private static InitConfig config;
    private static final List<IDataObserver> observers = new ArrayList<>();

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    public static String getDid() {
        return "";
    }
}
