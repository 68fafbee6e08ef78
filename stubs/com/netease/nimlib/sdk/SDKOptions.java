// Stand-in for NIM's SDKOptions: the options the app gives NIMClient.config.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public boolean asyncInitSDK;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MixPushConfig mixPushConfig;
    public String sdkStorageRootPath;
    public int thumbnailSize;
    public boolean preloadAttach;
    public boolean disableAwake;
}
