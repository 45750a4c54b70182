package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.Lambda;
import unnamed.Mapper;
import unnamed.Unit;

/**
 * Success callback for the member refresh. The response and this handler both go to
 * TopMemberListUpdater.
 */
final class ChannelMemberRefreshSuccessHandler extends Lambda implements Mapper {
    @Override
    public Object call(Object apiSuccessResponse) {
        onMembersRefreshed((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    public final void onMembersRefreshed(ApiSuccessResponse<ListDataResponse<ChannelInfo>> rsp) {
        ChannelListAdapter.companion.getLogger().info("onChannelMember, refresh member success");
        // Launched in GlobalScope, so the update is tied to no view or lifecycle. This method only
        // logs and returns.
        BuildersKt.b(GlobalScope.INSTANCE, Dispatchers.c(), null, new TopMemberListUpdater(this, rsp, null), 2, null);
    }

    final RefreshTopMembersCoroutine coroutine;

    ChannelMemberRefreshSuccessHandler(RefreshTopMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
