/*
 * Pending voice-connect request that VoicePermissionHelper keeps while runtime permissions are
 * being asked for. It holds the guild and channel to connect to and a weak reference to
 * MainActivity. grant connects, cancel reports denial, and proceed re-requests the permissions.
 * Each method does nothing once the activity is gone.
 */
package com.tencent.wetalk.main;

import android.support.v4.app.ActivityCompat;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.GrantableRequest;

final class VoiceConnectPermissionCallback implements GrantableRequest {
    /**
     * Weak because the helper keeps this object in a static field, where a strong reference would
     * keep a finished activity reachable.
     */
    private final WeakReference<MainActivity> weakTarget;
    private final GuildInfo guildInfo;
    private final ChannelInfo channelInfo;

    public VoiceConnectPermissionCallback(MainActivity target, GuildInfo guildInfo, ChannelInfo channelInfo) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        this.guildInfo = guildInfo;
        this.channelInfo = channelInfo;
        this.weakTarget = new WeakReference<>(target);
    }

    public void proceed() {
        MainActivity activity = this.weakTarget.get();
        if (activity != null) {
            // Uses the helper's permissions and request code, so the result passes the code check
            // in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, VoicePermissionHelper.getPermissions(), VoicePermissionHelper.getRequestCode());
        }

    }

    public void cancel() {
        MainActivity activity = this.weakTarget.get();
        if (activity != null) {
            // Denial goes through the same activity method that the helper calls when permissions
            // are refused.
            activity.onVoicePermissionsDenied();
        }
    }

    public void grant() {
        MainActivity activity = this.weakTarget.get();
        if (activity != null) {
            // Uses the guild and channel captured when the request was created.
            activity.connectVoiceGuild(this.guildInfo, this.channelInfo);
        }

    }
}
