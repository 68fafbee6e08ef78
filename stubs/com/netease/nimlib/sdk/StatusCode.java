// Stand-in for NIM's StatusCode (com.netease.nimlib.sdk): the IM connection state of the current account.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, CONNECTING, NEED_RECONNECT, INVALID, LOGINED
}
