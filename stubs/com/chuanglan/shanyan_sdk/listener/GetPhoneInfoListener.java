// Stand-in for ShanYan one-key login com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener: a result code and its JSON text.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
