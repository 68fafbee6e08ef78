// Stand-in for XUpdate's UpdateManager: one update check, from the request through the parser to the prompt.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;

import java.util.Map;
import java.util.TreeMap;

public class UpdateManager implements IUpdateProxy {
    private final Builder builder;
    private final IUpdatePrompter prompter = new DefaultUpdatePrompter();

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Context getContext() {
        return builder.context;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return XUpdate.get().httpService;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        if (XUpdate.get().parser.isAsyncParser()) {
            XUpdate.get().parser.parseJson(json, callback);
        } else {
            callback.onParseResult(XUpdate.get().parser.parseJson(json));
        }
    }

    /**
     * Every found version is prompted on the main thread; XUpdate itself first skips a version the
     * user chose to ignore.
     */
    @Override
    public void findNewVersion(final UpdateEntity updateEntity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                prompter.showPrompt(updateEntity, UpdateManager.this, new PromptEntity(builder.themeColor));
            }
        });
    }

    /**
     * Unlike XUpdate, this stub ignores the wifi-only setting and checks no network state before
     * asking the server.
     */
    void update() {
        builder.checker.onBeforeCheck();
        Map<String, Object> params = new TreeMap<>(XUpdate.get().params);
        params.putAll(builder.params);
        builder.checker.checkVersion(XUpdate.get().isGet, builder.url, params, this);
    }

    public static class Builder {
        final Context context;
        String url;
        final Map<String, Object> params = new TreeMap<>();
        IUpdateChecker checker = new DefaultUpdateChecker();
        int themeColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
