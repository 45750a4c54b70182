/*
 * Zero-argument supplier that, on each call, reads the owning session's VoiceDeviceInfo, logs it
 * at debug level as the hello payload and returns it unchanged; nothing is cached here.
 */
package com.tencent.wetalk.main.voice.base;

import com.tencent.wetalk.main.voice.VoiceDeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HelloDeviceInfoProvider extends Lambda<VoiceDeviceInfo> implements Function0<VoiceDeviceInfo> {
    final VoiceBaseSession owner;

    @Override
    public final VoiceDeviceInfo invoke() {
        VoiceDeviceInfo deviceInfo = VoiceBaseSession.getDeviceInfo(this.owner);
        this.owner.getLogger().debug("send hello: " + deviceInfo);
        return deviceInfo;
    }

    HelloDeviceInfoProvider(VoiceBaseSession voiceBaseSession) {
        super(0);
        this.owner = voiceBaseSession;
    }
}
