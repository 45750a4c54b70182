/*
 * Ties the moment new-message state to login changes: a cleared authorization drops the stored
 * status and a newly created one asks for a fresh count; a null event kind or any other kind does
 * nothing.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

import kotlin.jvm.internal.Intrinsics;

final class MomentAuthListener implements AuthHolder.AuthListener {
    public static final MomentAuthListener INSTANCE = new MomentAuthListener();

    @Override
    public final void onAuthEvent(WGAuthEvent it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        AuthEvent.Kind kind = it.getEvent();
        if (kind == null) {
            return;
        }
        switch (kind) {
            case AUTH_CLEARED:
                // Null rather than an empty status, so observers see no status at all after
                // sign-out.
                MomentNewMsgManager.INSTANCE.getNewMsgLiveData().setValue(null);
                break;
            case AUTH_CREATED:
                MomentNewMsgManager.INSTANCE.refreshNewMsgCount();
                break;
            default:
                break;
        }
    }
}
