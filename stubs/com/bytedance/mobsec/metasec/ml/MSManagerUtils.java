// Stand-in for ByteDance mobsec's MSManagerUtils: one MSManager per app id.
package com.bytedance.mobsec.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MSManagerUtils {
    private static final Map<String, MSManager> managers = new HashMap<>();

    public static synchronized void init(Context context, MSConfig config) {
        managers.put(config.appId, new MSManager(config.deviceId));
    }

    public static synchronized MSManager get(String appId) {
        return managers.get(appId);
    }
}
