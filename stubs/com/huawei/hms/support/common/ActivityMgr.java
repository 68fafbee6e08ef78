// Stand-in for Huawei HMS ActivityMgr (com.huawei.hms.support.common): remembers the application it is given.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
