// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.OneKeyLoginManager: the carrier sign-in service is not reachable here, so every step declines and the app falls back to SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_INIT_FAILED = 1023;
    private static final int CODE_PHONE_INFO_FAILED = 1023;
    private static final int CODE_AUTH_FAILED = 1011;
    private static final String UNAVAILABLE = "{\"innerCode\":-1,\"innerDesc\":\"one-key login service unavailable\"}";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig portraitConfig;

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) handler.post(() -> listener.getInitStatus(CODE_INIT_FAILED, UNAVAILABLE));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) handler.post(() -> listener.getPhoneInfoStatus(CODE_PHONE_INFO_FAILED, UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        // The landscape config is ignored, whereas the ShanYan SDK uses it for a landscape auth
        // page, which this stub never shows.
        this.portraitConfig = portrait;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> {
            if (openListener != null) openListener.getOpenLoginAuthStatus(CODE_INIT_FAILED, UNAVAILABLE);
            if (loginListener != null) loginListener.getOneKeyLoginStatus(CODE_AUTH_FAILED, UNAVAILABLE);
        });
    }

    /**
     * Empty body, whereas in ShanYan this closes the auth page, which this stub never opens.
     */
    public void finishAuthActivity() {
    }
}
