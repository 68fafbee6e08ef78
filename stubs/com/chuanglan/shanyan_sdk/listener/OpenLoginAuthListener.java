// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener: a result code and its JSON text.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
