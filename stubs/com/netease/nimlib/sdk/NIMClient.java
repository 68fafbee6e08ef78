// Stand-in for NIM's NIMClient (com.netease.nimlib.sdk): configures the in-process IM and hands out its services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimCloud.config(context, options == null ? null : options.statusBarNotificationConfig);
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    /**
     * This does nothing in this stub, unlike NIM, where it starts the SDK's initialization.
     */
    public static void initSDK() {
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no such NIM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return NimCloud.getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimCloud.updateNotification(null, on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCloud.updateNotification(config, null);
    }
}
