// Stand-in for Agora RTC 4.x io.agora.rtc2.RtcEngineEx: the engine type the app keeps (all work is in RtcEngine).
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }
}
