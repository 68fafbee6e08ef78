// Stand-in for ByteDance mobsec's MSManager: keeps the ids it is given; reports go nowhere.
package com.bytedance.mobsec.metasec.ml;

public class MSManager {
    private String deviceId;
    private String installId = "";

    MSManager(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBDDeviceID(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInstallID(String installId) {
        this.installId = installId;
    }

    public void report(String scene) {
    }
}
