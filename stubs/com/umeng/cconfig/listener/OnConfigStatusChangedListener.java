// Stand-in for Umeng remote config OnConfigStatusChangedListener: told when fetched values arrive and are made active.
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {
    void onFetchComplete();

    void onActiveComplete();
}
