/*
 * Runtime-permission gate for joining a voice channel. connectVoiceGuildWithPermissionCheck
 * connects at once when all three permissions are held. Otherwise it saves a
 * VoiceConnectPermissionCallback and requests the permissions under code 17.
 * onRequestPermissionsResult then grants the saved request or reports denial, and clears it. A new
 * check overwrites any saved request, so only the latest one is pending.
 */
package com.tencent.wetalk.main;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

public final class VoicePermissionHelper {
    private static final String[] permissions;
    private static final int requestCode = 17;
    /**
     * Null when no request is pending. It holds the latest request across calls.
     */
    private static GrantableRequest pendingCallback;

    public static final String[] getPermissions() {
        return permissions;
    }

    public static final int getRequestCode() {
        return requestCode;
    }

    public static final void connectVoiceGuildWithPermissionCheck(MainActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$connectVoiceGuildWithPermissionCheck");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
        // Passes only if every listed permission is already granted. A partial grant still goes
        // down the request path.
        if (PermissionUtils.hasSelfPermissions((Context)activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.connectVoiceGuild(guildInfo, channelInfo);
        } else {
            // Saved before the request is made so the result handler can find it.
            pendingCallback = new VoiceConnectPermissionCallback(activity, guildInfo, channelInfo);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }

    }

    public static final void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for any other request code are ignored and leave the pending request in place.
        if (requestCode == VoicePermissionHelper.requestCode) {
            // Any denied entry takes the denial branch.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                GrantableRequest callback = pendingCallback;
                // A grant with nothing saved does nothing.
                if (callback != null) {
                    callback.grant();
                }
            } else {
                activity.onVoicePermissionsDenied();
            }

            // Cleared after both grant and denial, so a later result cannot replay this request.
            pendingCallback = (GrantableRequest)null;
        }

    }

    static {
        // These three permissions are both checked and requested, in this order.
        permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
