/*
 * Receives the current user's guild member info while the room detail controller is being set up
 * and decides whether that user can manage channels. The result is logged and then pushed into the
 * controller as its owner flag.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GuildManagerCheckCallback extends Lambda implements Function1 {
    final RoomDetailCreateChannelCoroutine coroutine;

    GuildManagerCheckCallback(RoomDetailCreateChannelCoroutine roomDetailCreateChannelCoroutine) {
        super(1);
        this.coroutine = roomDetailCreateChannelCoroutine;
    }

    @Override
    public Object invoke(Object o) {
        onMemberInfoLoaded((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onMemberInfoLoaded(ApiSuccessResponse<GuildMemberInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // Only the manage-channels permission is tested. Any other permissions in the body do not
        // affect the flag.
        boolean hasPermission = PermissionChecksKt.hasPermission(apiSuccessResponse.getBody().permissions, GuildPermission.MANAGE_CHANNELS);
        RoomDetailController.LOG.getLogger().debug("isManager = " + hasPermission);
        // The static setter on RoomDetailController writes the flag on the controller carried by
        // the coroutine.
        RoomDetailController.setOwner(this.coroutine.controller, hasPermission);
    }
}
