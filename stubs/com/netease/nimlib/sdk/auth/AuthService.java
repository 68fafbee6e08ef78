// Stand-in for NIM's AuthService: logs the in-process IM in and out.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    AuthService() {
    }

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return NimCloud.login(info);
    }

    public void logout() {
        NimCloud.logout();
    }
}
