// Stand-in for ByteDance mobsec's MSConfig (com.bytedance.mobsec.metasec.ml): the app id and device details for the security SDK.
package com.bytedance.mobsec.metasec.ml;

public class MSConfig {
    final String appId;
    final String deviceId;

    private MSConfig(Builder builder) {
        this.appId = builder.appId;
        this.deviceId = builder.deviceId;
    }

    public static class Builder {
        private final String appId;
        private String deviceId = "";
        private String channel = "";
        private int clientType;

        public Builder(String appId, String secretKey) {
            this.appId = appId;
        }

        public Builder setBDDeviceID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setClientType(int clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
