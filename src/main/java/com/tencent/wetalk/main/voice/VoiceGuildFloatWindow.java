/*
 * Guild variant of the floating voice window. While bound, it observes a guild-info LiveData
 * forever, and GuildIconObserver reacts to each update. unbindData removes that observer and drops
 * the source.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceGuildFloatWindow extends VoiceBaseFloatWindow {
    private LiveData<GuildInfo> guildInfoSource;
    private HashMap cachedViews;
    /**
     * A single observer instance, so the exact object registered in bindGuildInfo is the one
     * removed in unbindData.
     */
    private final Observer<GuildInfo> guildInfoObserver = new GuildIconObserver<>(this);

    /**
     * observeForever ignores lifecycle, so the observer stays attached until unbindData runs.
     */
    public final void bindGuildInfo(LiveData<GuildInfo> liveData) {
        Intrinsics.checkParameterIsNotNull(liveData, "guildInfoLiveData");
        this.guildInfoSource = liveData;
        LiveData<GuildInfo> liveData2 = this.guildInfoSource;
        if (liveData2 != null) {
            liveData2.observeForever(this.guildInfoObserver);
        }
    }

    @Override
    public void unbindData() {
        LiveData<GuildInfo> liveData = this.guildInfoSource;
        if (liveData != null) {
            liveData.removeObserver(this.guildInfoObserver);
        }
        this.guildInfoSource = null;
    }

    /**
     * Replaces the base lookup with a separate map. Base helpers such as loadAvatar call
     * findCachedView virtually, so for guild windows they use this map too.
     */
    @Override
    public View findCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public VoiceGuildFloatWindow(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
