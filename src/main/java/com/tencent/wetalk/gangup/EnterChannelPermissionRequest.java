/*
 * Holds a pending request to enter one personal voice channel while voice permissions are being
 * asked for. It keeps the activity only through a weak reference, so each callback does nothing
 * once the activity has been collected. grant enters the channel, proceed asks for the voice
 * permissions again, and cancel reports denial.
 */
package com.tencent.wetalk.gangup;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import kotlin.jvm.internal.Intrinsics;

final class EnterChannelPermissionRequest implements GrantableRequest {
    public EnterChannelPermissionRequest(GangUpPlazaActivity target, long channelId) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.channelId = channelId;
        // The reference is weak so the static pending slot in GangUpPermissionsKt does not keep a
        // finished activity alive.
        targetRef = new WeakReference<>(target);
    }

    @Override
    public void grant() {
        GangUpPlazaActivity activity = targetRef.get();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "weakTarget.get() ?: return");
            activity.enterPersonalVoiceChannel(channelId);
        }
    }

    @Override
    public void proceed() {
        GangUpPlazaActivity activity = targetRef.get();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "weakTarget.get() ?: return");
            ActivityCompat.requestPermissions(activity, GangUpPermissionsKt.getVoicePermissions(), GangUpPermissionsKt.getVoiceRequestCode());
        }
    }

    @Override
    public void cancel() {
        GangUpPlazaActivity activity = targetRef.get();
        if (activity != null) {
            activity.onVoicePermissionsDenied();
        }
    }

    private final long channelId;
    private final WeakReference<GangUpPlazaActivity> targetRef;
}
