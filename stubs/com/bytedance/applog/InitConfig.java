// Stand-in for ByteDance AppLog's InitConfig (com.bytedance.applog): the app id, channel and switches given at init.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private boolean macEnable;
    private boolean autoStart;
    private int uriConfig;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setMacEnable(boolean macEnable) {
        this.macEnable = macEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }
}
