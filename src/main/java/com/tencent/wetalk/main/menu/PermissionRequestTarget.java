/*
 * Permission request that holds the invite dialog only weakly. proceed asks the dialog for the
 * voice permissions, and a denial still calls the dialog's joinVoiceRoom with the stored request
 * id.
 */
package com.tencent.wetalk.main.menu;

import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.GrantableRequest;

final class PermissionRequestTarget implements GrantableRequest {
    private final long requestId;
    /**
     * A weak reference, so a pending request does not keep a closed dialog alive.
     */
    private final WeakReference<InviteDialog> targetRef;

    public PermissionRequestTarget(InviteDialog target, long requestId) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.requestId = requestId;
        this.targetRef = new WeakReference(target);
    }

    @Override
    public void onPermissionDenied() {
        // A collected dialog makes this a no-op.
        InviteDialog target = (InviteDialog) this.targetRef.get();
        if (target != null) {
            Intrinsics.checkExpressionValueIsNotNull(target, "weakTarget.get() ?: return");
            target.joinVoiceRoom(this.requestId);
        }
    }

    @Override
    public void proceed() {
        // requestPermissions uses the fragment's own API, so the result comes back to this dialog
        // under VoicePermissionHelper's request code.
        Fragment target = this.targetRef.get();
        if (target != null) {
            Intrinsics.checkExpressionValueIsNotNull(target, "weakTarget.get() ?: return");
            target.requestPermissions(VoicePermissionHelper.getPermissions(), VoicePermissionHelper.getRequestCode());
        }
    }
}
