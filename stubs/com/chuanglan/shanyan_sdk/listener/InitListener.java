// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.listener.InitListener: a result code and its JSON text.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
