/*
 * Failure callback for a member refresh of the channel list. It casts the error response and
 * writes it to the adapter's logger, then returns Unit so it fits Kotlin's one-argument function
 * type.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelMemberRefreshErrorHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object apiErrorResponse) {
        onMembersRefreshFailed((ApiErrorResponse) apiErrorResponse);
        return Unit.INSTANCE;
    }

    public final void onMembersRefreshFailed(ApiErrorResponse<ListDataResponse<ChannelInfo>> it) {
        ChannelListAdapter.Companion.getLogger().error("onChannelMember, refresh member fail, error = " + it);
    }

    /**
     * One shared instance serves every call, since the handler keeps no state of its own.
     */
    public static final ChannelMemberRefreshErrorHandler INSTANCE = new ChannelMemberRefreshErrorHandler();

    ChannelMemberRefreshErrorHandler() {
        super(1);
    }
}
