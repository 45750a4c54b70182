/*
 * Function object for the success branch of a BotInfo response in BotInfoActivity. Unlike the add
 * callback it carries no guild id, so onRemoveBot receives only the returned BotInfo.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveBotSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BotInfo>, Unit> {
    final BotInfoActivity owner;

    @Override
    public Unit invoke(ApiSuccessResponse<BotInfo> obj) {
        handleRemoveSuccess(obj);
        return Unit.INSTANCE;
    }

    /**
     * Passes the BotInfo returned by the call to onRemoveBot. The owner is the
     * BotInfoActivity that receives it.
     */
    public final void handleRemoveSuccess(ApiSuccessResponse<BotInfo> it) {
        // A null response throws here, before the activity is told anything.
        Intrinsics.checkParameterIsNotNull(it, "it");
        BotInfoActivity.access$onRemoveBot(owner, it.getBody());
    }

    /**
     * super(1) sets the Lambda's arity to its single response argument.
     */
    RemoveBotSuccessCallback(BotInfoActivity owner) {
        super(1);
        this.owner = owner;
    }
}
