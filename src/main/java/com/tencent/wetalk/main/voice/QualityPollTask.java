/*
 * Poll step that refreshes connection quality and schedules the next poll, which keeps the polling
 * chain going.
 */
package com.tencent.wetalk.main.voice;

final class QualityPollTask implements Runnable {
    final ConnectionQualityLiveData quality;

    QualityPollTask(ConnectionQualityLiveData connectionQualityLiveData) {
        this.quality = connectionQualityLiveData;
    }

    public final void run() {
        this.quality.refreshQuality(true);
    }
}
