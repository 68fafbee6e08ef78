// Stand-in for XUpdate (com.xuexiang.xupdate): the global settings and the entry point of an update check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate instance = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly;
    boolean isGet = true;
    boolean autoMode;
    String apkCacheDir;
    final Map<String, Object> params = new TreeMap<>();
    IUpdateHttpService httpService;
    IUpdateParser parser;

    public static XUpdate get() {
        return instance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /**
     * Only stored here; XUpdate itself uses it to turn its log output on or off.
     */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser parser) {
        this.parser = parser;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }
}
