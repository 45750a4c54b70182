/*
 * Completion callback for a session's disconnect job that ignores the Throwable cause, logs that
 * the job finished and clears the session's disconnect-job reference through
 * VoiceBaseSession.setDisconnectJob.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DisconnectJobCallback extends Lambda implements Function1 {
    final VoiceBaseSession owner;

    DisconnectJobCallback(VoiceBaseSession voiceBaseSession) {
        super(1);
        this.owner = voiceBaseSession;
    }

    @Override
    public Object invoke(Object o) {
        onDisconnectFinished((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onDisconnectFinished(Throwable cause) {
        this.owner.getLogger().info("finish disconnect job");
        VoiceBaseSession.setDisconnectJob(this.owner, null);
    }
}
