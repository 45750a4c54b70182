/*
 * Runnable that makes the owning VoiceConnectionQualityLiveData refresh with true each time it is
 * run or posted.
 */
package com.tencent.wetalk.main.voice;

final class VoiceBarRefresher implements Runnable {

    final VoiceConnectionQualityLiveData owner;

    VoiceBarRefresher(VoiceConnectionQualityLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refresh(true);
    }

}
