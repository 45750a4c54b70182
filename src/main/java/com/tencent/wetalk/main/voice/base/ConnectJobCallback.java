/*
 * Completion callback for a session's connect job: it logs, and when the session has audio control
 * it releases audio and re-applies the session's loopback and speaker flags. Last, it clears the
 * session's connect-job reference.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConnectJobCallback extends Lambda implements Function1 {
    final VoiceBaseSession owner;

    ConnectJobCallback(VoiceBaseSession voiceBaseSession) {
        super(1);
        this.owner = voiceBaseSession;
    }

    @Override
    public Object invoke(Object o) {
        onConnectFinished((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onConnectFinished(Throwable cause) {
        this.owner.getLogger().info("finish connect job");
        // The loopback and speaker setters are fed from the session's own getters after
        // releaseAudio runs. The cause argument is ignored, so success and failure take the same
        // path.
        if (this.owner.getAudioControl() != null) {
            this.owner.releaseAudio();
            VoiceBaseSession voiceBaseSession = this.owner;
            voiceBaseSession.setLoopbackEnabled(voiceBaseSession.isLoopbackEnabled2());
            voiceBaseSession = this.owner;
            voiceBaseSession.setSpeakerEnabled(voiceBaseSession.isSpeakerEnabled());
        }
        VoiceBaseSession.setConnectJob(this.owner, null);
    }
}
