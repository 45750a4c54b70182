/*
 * Success callback for a member refresh. It logs the success, then starts a coroutine on the main
 * dispatcher that applies the response to the top-member lists through TopMemberListUpdater.
 */
package com.tencent.wetalk.main.menu.channellist;

import kotlinx.coroutines.CoroutineStart;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ChannelMemberRefreshSuccessHandler extends Lambda implements Mapper {
    @Override
    public Object invoke(Object apiSuccessResponse) {
        onMembersRefreshed((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    public final void onMembersRefreshed(ApiSuccessResponse<ListDataResponse<ChannelInfo>> rsp) {
        ChannelListAdapter.Companion.getLogger().info("onChannelMember, refresh member success");
        // GlobalScope ties the coroutine to no lifecycle, and the main dispatcher keeps the list
        // updates on the UI thread. This method returns as soon as the launch is queued.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TopMemberListUpdater(this, rsp, null));
    }

    /**
     * The coroutine passed in when this handler is built. The updater receives this handler, so it
     * can reach the coroutine through this field.
     */
    final RefreshTopMembersCoroutine coroutine;

    ChannelMemberRefreshSuccessHandler(RefreshTopMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
