// Stand-in for the maker's audio/video engine (not rebuilt): audio settings are kept; no audio flows, so every volume is 0.
package com.tencent.av.sdk;

public class AVAudioCtrl {
    private boolean loopback;
    private int voiceType;

    public int enableLoopback(boolean enable) {
        loopback = enable;
        return 0;
    }

    public int setVoiceType(int type) {
        voiceType = type;
        return 0;
    }

    public int getDynamicVolume() {
        return 0;
    }

    public int getDynamicVolumeById(String userId) {
        return 0;
    }
}
