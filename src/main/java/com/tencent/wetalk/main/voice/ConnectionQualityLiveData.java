/*
 * Live data that publishes a ConnectionQuality built from the voice engine's round-trip time,
 * refreshing every 2 seconds while polling is on. Refreshes are posted to a main-looper handler.
 * Becoming active publishes at once and resumes polling if the flag is set; becoming inactive
 * drops pending refreshes but keeps the flag, while stopPolling clears both.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qqgamemi.log.ALog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionQualityLiveData extends LiveData<ConnectionQuality> {
    public static final Companion companion = new Companion(null);
    private static final ALog.ALogger logger = new ALog.ALogger("ConnectionQuality");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean polling;
    private boolean qualityEnabled = true;

    public ConnectionQualityLiveData() {
    }

    private final void postQuality() {
        ConnectionQuality connectionQuality;
        if (this.qualityEnabled) {
            connectionQuality = new ConnectionQuality(VoiceEngine.instance.getRttMillis());
        } else {
            // With quality disabled, Long.MAX_VALUE is posted, which grades as Bad.
            connectionQuality = new ConnectionQuality(Long.MAX_VALUE);
        }
        // setValue requires the main thread, so every caller of refreshQuality must be on it.
        setValue(connectionQuality);
        ALog.ALogger aLogger = logger;
        aLogger.v("connection quality: " + getValue());
    }

    public final void stopPolling() {
        cancelPending(true);
    }

    @Override // android.arch.lifecycle.LiveData
    protected void onActive() {
        super.onActive();
        refreshQuality(this.polling);
    }

    @Override // android.arch.lifecycle.LiveData
    protected void onInactive() {
        super.onInactive();
        cancelPending(false);
    }

    private final void cancelPending(boolean stop) {
        // A null token removes every queued poll task on this handler.
        this.handler.removeCallbacksAndMessages(null);
        if (stop) {
            this.polling = false;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void startPolling() {
        cancelPending(false);
        // Each task calls refreshQuality(true), which reposts a new task, so one call keeps a
        // chain going every 2000 ms until it is cancelled.
        this.handler.postDelayed(new QualityPollTask(this), 2000L);
        this.polling = true;
    }

    public final void refreshQuality(boolean keepPolling) {
        postQuality();
        if (keepPolling) {
            startPolling();
        }
    }

    public final void setQualityEnabled(boolean enabled, boolean unused) {
        this.qualityEnabled = enabled;
        // Publishes the new state at once and keeps polling going only if it already was.
        refreshQuality(this.polling);
    }
}
