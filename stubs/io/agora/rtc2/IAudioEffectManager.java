// Stand-in for Agora RTC 4.x io.agora.rtc2.IAudioEffectManager: preloaded and playing sound effects.
package io.agora.rtc2;

public interface IAudioEffectManager {
    int preloadEffect(int soundId, String filePath);

    int unloadEffect(int soundId);

    int pauseAllEffects();

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}
