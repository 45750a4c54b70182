/*
 * Samples the audio level of each pending user id of a VoiceRoomSession and turns it into that
 * member's speaking flag, then posts itself again on the session's handler so the sampling runs as
 * a loop.
 */
package com.tencent.wetalk.main.voice;

import java.util.Iterator;

public final class VoiceVolumeUpdater implements Runnable {

    final VoiceRoomSession session;

    VoiceVolumeUpdater(VoiceRoomSession session) {
        this.session = session;
    }

    // Polls each user's volume, updates the speaking flag and reschedules itself every 300 ms.
    @Override
    public void run() {
        Iterator it = VoiceRoomSession.getPendingUserIds(session).iterator();
        while (it.hasNext()) {
            String userId = (String) it.next();
            int volume = 0;

            // The audio control is fetched per user and may be null; then volume stays 0 and the
            // user is marked as not speaking.
            VoiceRoomSession.AudioControl audioControl = VoiceRoomSession.getAudioControl(session);
            if (audioControl != null) {
                volume = audioControl.getVolume(userId);
            }

            VoiceRoomSession.getLogger(session).log("user: " + userId + " volume: " + volume);

            VoiceRoomMember member = VoiceRoomSession.findMember(session, userId);
            // Ids with no matching member are logged but otherwise skipped.
            if (member != null) {
                // Only a volume above 1 counts as speech: 2 passes, while 1 and 0 do not; a loud
                // user is still marked silent when isAllowed returns false.
                boolean speak = volume > 1;
                if (speak) {
                    VoiceRoomSession.AudioControl audioControl2 = VoiceRoomSession.getAudioControl(session);
                    if (audioControl2 != null) {
                        speak = audioControl2.isAllowed(userId);
                    }
                }

                member.setSpeaking(speak);
            }
        }

        // Nothing here ends the loop, even for an empty id set; it keeps reposting until something
        // removes this callback from the handler.
        VoiceRoomSession.getHandler(session).postDelayed(this, 300L);
    }

}
