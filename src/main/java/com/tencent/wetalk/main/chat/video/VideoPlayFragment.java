/*
 * Plays one video URL through a VideoPlayViewController. The constructor builds the controller
 * with a FullQtVideoViewController child and a PlayReportForwarder child, plus a lazy property
 * that reads the URL from the fragment arguments, which Factory.newInstance sets. onInit turns on
 * the texture-view preference, sets the layout, attaches the controller to its container and hands
 * it the URL, so the arguments must exist by then.
 */
package com.tencent.wetalk.main.chat.video;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.core.videoplay.FullQtVideoViewController;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class VideoPlayFragment extends VCBaseFragment {
    @Override
    protected void onInit() {
        super.onInit();
        Context context = this.getContext();
        // With no context the method throws a NullPointerException and none of the setup below
        // happens.
        if (context != null) {
            String textureViewKey = context.getString(R.string.pref_key_enable_texture_view);
            // commit writes the preference synchronously, so the value is stored before the
            // controller is added below; any earlier value for the key is replaced with true.
            PreferenceManager.getDefaultSharedPreferences(this.getContext()).edit().putBoolean(textureViewKey, true).commit();
            this.setLayoutRes(R.layout.fragment_video_play);
            // Places the controller into the videoViewContainer view of the layout set just above.
            this.addViewController(this.playerPlugins, R.id.videoViewContainer);
            // The first read of the URL runs VideoUrlArgumentProvider, which throws if the
            // fragment has no arguments.
            this.playerPlugins.setPlayerUrl(this.getVideoUrl());
        } else {
            Intrinsics.throwNpe();
        }
    }

    private final String getVideoUrl() {
        Lazy lazy = this.videoUrlLazy;
        KProperty property = propertyDelegates[0];
        return (String)lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view lookups so they do not keep views from the destroyed hierarchy.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    static {
        // Builds the single reflective property reference for videoUrl that the delegate table
        // holds, then creates the shared Factory.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl videoUrlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VideoPlayFragment.class), "videoUrl", "getVideoUrl()Ljava/lang/String;");
        Reflection.property1(videoUrlProperty);
        properties[0] = videoUrlProperty;
        propertyDelegates = properties;
        factory = new VideoPlayFragment.Factory((DefaultConstructorMarker)null);
    }

    /**
     * Created in the constructor with its children added in order: FullQtVideoViewController
     * first, then PlayReportForwarder.
     */
    private final VideoPlayViewController playerPlugins;

    public VideoPlayFragment() {
        VideoPlayViewController controller = new VideoPlayViewController();
        controller.addChildController(new FullQtVideoViewController());
        controller.addChildController(new PlayReportForwarder(this));
        this.playerPlugins = controller;
        // The URL is read on first access and cached for the fragment's lifetime.
        this.videoUrlLazy = LazyKt.lazy(new VideoUrlArgumentProvider(this));
    }

    static final KProperty[] propertyDelegates;
    public static final VideoPlayFragment.Factory factory;
    /**
     * May be null, which clearViewCache allows for.
     */
    private HashMap viewCache;
    private final Lazy videoUrlLazy;

    public static final class Factory {
        @NotNull
        public final VideoPlayFragment newInstance(@NotNull String videoUrl) {
            Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
            VideoPlayFragment fragment = new VideoPlayFragment();
            Bundle arguments = new Bundle();
            arguments.putString("key.video.url", videoUrl);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory() {
        }

        /**
         * Delegates to the private constructor; the static block calls it with a null marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
