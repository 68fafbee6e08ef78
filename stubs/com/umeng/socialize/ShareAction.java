// Stand-in for Umeng share com.umeng.socialize.ShareAction: a share to an outside app, which is never reached here (not installed, or cancelled).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Umeng's ShareAction opens the outside app; this stub only reports start and then cancel, or
     * an error when the app is missing, and does nothing without a callback or platform.
     */
    public void share() {
        if (listener == null || platform == null) return;
        boolean installed = UMShareAPI.isAppInstalled(activity, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (installed) {
                listener.onCancel(platform);
            } else {
                listener.onError(platform, new IllegalStateException(UMShareAPI.NOT_INSTALLED));
            }
        });
    }
}
