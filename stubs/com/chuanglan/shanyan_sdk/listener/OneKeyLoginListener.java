// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener: a result code and its JSON text.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
