/*
 * Permission gate for starting a personal voice connection from UserProfileActivity.
 * connectPersonalVoiceWithPermissionCheck connects at once when all three permissions in
 * voicePermissions are already held. Otherwise it asks for them with REQUEST_CODE. The activity
 * must forward its permission results to onRequestPermissionsResult, which connects only if the
 * grant check passes and otherwise calls onVoicePermissionsDenied.
 */
package com.tencent.wetalk.minepage;

import android.support.v4.app.ActivityCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

public final class VoicePermissionHelper {
    /**
     * Request code 23 ties the system's answer back to this request. Any other request the
     * activity makes should use a different code.
     */
    private static final int REQUEST_CODE = 23;
    private static final String[] voicePermissions = {"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void connectPersonalVoiceWithPermissionCheck(UserProfileActivity userProfileActivity) {
        Intrinsics.checkParameterIsNotNull(userProfileActivity, "$this$connectPersonalVoiceWithPermissionCheck");
        boolean granted = PermissionUtils.hasSelfPermissions(userProfileActivity, Arrays.copyOf(voicePermissions, voicePermissions.length));
        if (granted) {
            userProfileActivity.connectPersonalVoice();
            return;
        }
        // The request is asynchronous, so nothing happens here. The connection starts later, from
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(userProfileActivity, voicePermissions, REQUEST_CODE);
    }

    public static final void onRequestPermissionsResult(UserProfileActivity userProfileActivity, int i, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(userProfileActivity, "$this$onRequestPermissionsResult");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for other request codes are ignored, which leaves the activity's other
        // permission requests alone.
        if (i == REQUEST_CODE) {
            boolean granted = PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length));
            if (granted) {
                userProfileActivity.connectPersonalVoice();
                return;
            }
            userProfileActivity.onVoicePermissionsDenied();
        }
    }
}
