// Stand-in for NIM's AuthServiceObserver: online status and post-login sync events.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/**
 * A class in this stub; NIM declares an interface reached through NIMClient.getService.
 */
public class AuthServiceObserver {
    AuthServiceObserver() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_ONLINE_STATUS, observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_LOGIN_SYNC, observer, register);
    }
}
