/*
 * Gates two actions behind runtime permissions: starting a match and entering a personal voice
 * channel. Each entry point runs its action at once when all permissions are held, and otherwise
 * asks the system with its own request code. onVoicePermissionResult then matches the code back to
 * the action. For the voice path the channel id is kept in a single static pending request,
 * created before asking and cleared after any voice result, so only the latest voice request
 * survives.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.GrantableRequest;
import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class GangUpPermissionsKt {
    public static final void requestMatchGangUp(GangUpPlazaActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$handleMatchGangUpWithPermissionCheck");
        String[] permissions = matchPermissions;
        if (PermissionUtils.hasSelfPermissions((Context) activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.handleMatchGangUp();
        } else {
            ActivityCompat.requestPermissions(activity, matchPermissions, matchRequestCode);
        }
    }

    /**
     * When all three voice permissions are already held, the channel is entered directly and no
     * pending request is stored.
     */
    public static final void requestEnterPersonalVoiceChannel(GangUpPlazaActivity activity, long channelId) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$enterPersonalVoiceChannelWithPermissionCheck");
        String[] permissions = voicePermissions;
        if (PermissionUtils.hasSelfPermissions((Context) activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.enterPersonalVoiceChannel(channelId);
        } else {
            // The request is stored before asking because the result arrives later through
            // onVoicePermissionResult, and this object is the only place the channel id is kept. A
            // second call before the result replaces the first.
            pendingVoiceRequest = new EnterChannelPermissionRequest(activity, channelId);
            ActivityCompat.requestPermissions(activity, voicePermissions, voiceRequestCode);
        }
    }

    public static final void onVoicePermissionResult(GangUpPlazaActivity activity, int requestCode, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == matchRequestCode) {
            // verifyPermissions needs every entry granted. A denied match request goes to
            // onVoicePermissionsDenied, the same handler the voice path uses.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                activity.handleMatchGangUp();
            } else {
                activity.onVoicePermissionsDenied();
            }
        } else if (requestCode == voiceRequestCode) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                GrantableRequest pendingRequest = pendingVoiceRequest;
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                activity.onVoicePermissionsDenied();
            }
            // The pending request is cleared after both grant and denial, so a later result cannot
            // replay an old channel entry.
            pendingVoiceRequest = null;
        }
    }

    public static final int getVoiceRequestCode() {
        return voiceRequestCode;
    }

    public static final String[] getVoicePermissions() {
        return voicePermissions;
    }

    private static int matchRequestCode = 12;
    private static final String[] matchPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int voiceRequestCode = 11;
    private static final String[] voicePermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static GrantableRequest pendingVoiceRequest;
}
