// Stand-in for OpenInstall's Configuration (com.fm.openinstall): the options given at init.
package com.fm.openinstall;

public class Configuration {
    private final boolean adEnabled;

    private Configuration(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * Only adEnabled can be set here, while the SDK's builder also takes device identifiers.
     */
    public static class Builder {
        private boolean adEnabled;

        public Builder adEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(adEnabled);
        }
    }
}
