// Stand-in for Alipay face verification com.alipay.face.api.ZIMFacade: the face check service is not reachable here, so every verification is cancelled (code 1003).
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_CANCELLED = 1003;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    ZIMFacade() {
    }

    /**
     * Empty body, whereas the Alipay SDK sets itself up in this call; this stub needs no set-up.
     */
    public static void install(Context context) {
    }

    /** Describes the device to the verification server. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("osVersion", String.valueOf(Build.VERSION.SDK_INT))
                    .put("bioMetaInfo", "")
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        verify(certifyId, useMsgBox, null, callback);
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback == null) return;
        handler.post(() -> {
            if (destroyed) return;
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_CANCELLED;
            response.reason = "face verification unavailable";
            callback.response(response);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
