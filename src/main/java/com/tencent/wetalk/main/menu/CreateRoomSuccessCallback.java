/*
 * Handles a successful room-creation response. It logs the new guild id, refreshes the activity's
 * commit state, shows a localized success toast and then closes the activity. invoke adapts the
 * Kotlin function interface and returns Unit.
 */
package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateRoomSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<GuildInfo>, Unit> {
    final CreateRoomActivity activity;

    CreateRoomSuccessCallback(CreateRoomActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<GuildInfo> o) {
        onCreateSuccess(o);
        return Unit.INSTANCE;
    }

    public final void onCreateSuccess(ApiSuccessResponse<GuildInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        CreateRoomActivity.logger.info("create room success, guildId = " + apiSuccessResponse.getBody().getGuildId());
        this.activity.updateCommitState();
        Activity activity2 = this.activity.getActivity2();
        Context context = this.activity.getContext2();
        // A null context throws here, before the toast and before finish.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(activity2, context.getResources().getString(R.string.create_room_success));
        // Finishing is the final step, so everything above runs while the activity is still open.
        this.activity.finish();
    }
}
