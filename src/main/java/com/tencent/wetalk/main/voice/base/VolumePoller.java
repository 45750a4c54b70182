/*
 * Periodic task for one VoiceBaseSession that reads each pending user's volume from the session's
 * audio control and sets the matching member's speaking flag. Each run ends by posting itself
 * again on the session's main handler, and nothing in run breaks that cycle.
 */
package com.tencent.wetalk.main.voice.base;

import java.util.Set;

public final class VolumePoller implements Runnable {
    final VoiceBaseSession owner;

    // Refreshes the speaking state of every pending user, then reschedules itself every 300 ms
    @Override
    public void run() {
        for (String uid : (Set<String>) VoiceBaseSession.getPendingUserIds(this.owner)) {
            boolean speaking = true;
            VoiceBaseSession.AudioControl audioControl = this.owner.getAudioControl();
            // Without audio control the volume reads as 0, so every known member is marked silent.
            // Example: volume 1 gives silent; volume 5 with that user's audio allowed gives
            // speaking; volume 5 with audio disallowed gives silent. Ids with no matching member
            // are skipped.
            int volume = audioControl != null ? audioControl.getUserVolume(uid) : 0;
            this.owner.getLogger().debug("user: " + uid + " volume: " + volume);
            VoiceMember memberByUid = this.owner.getMember(uid);
            if (memberByUid != null) {
                if (volume <= 1) {
                    speaking = false;
                } else {
                    VoiceBaseSession.AudioControl audioControl2 = this.owner.getAudioControl();
                    if (audioControl2 != null && !audioControl2.isUserAudioAllowed(uid)) {
                        speaking = false;
                    }
                }
                memberByUid.setSpeaking(speaking);
            }
        }
        VoiceBaseSession.getMainHandler(this.owner).postDelayed(this, 300L);
    }

    VolumePoller(VoiceBaseSession voiceBaseSession) {
        this.owner = voiceBaseSession;
    }
}
