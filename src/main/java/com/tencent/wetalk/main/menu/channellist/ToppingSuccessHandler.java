/*
 * Success callback for topping or untopping a channel. It moves the channel between the adapter's
 * top and normal lists, then refreshes the controller's cached lists for the current guild.
 */
package com.tencent.wetalk.main.menu.channellist;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

final class ToppingSuccessHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object apiSuccessResponse) {
        onToppingSuccess((ApiSuccessResponse) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    public final void onToppingSuccess(ApiSuccessResponse<BaseResp> it) {
        ChannelListAdapter adapter = observer.toppingRequest.getController().getAdapter();
        ToggleTopChannelAction request = observer.toppingRequest;
        // The channel moves to the opposite of the request's isTop flag.
        adapter.moveChannel(request.getChannelInfo(), !request.isTop());
        // The cache entry for the guild id is replaced with a pair of new ArrayList copies of the
        // top and normal lists. Later edits to the adapter's lists therefore leave the cached pair
        // as it was.
        ChannelListController.channelCacheOf(observer.toppingRequest.getController()).put(ChannelListController.guildInfoOf(observer.toppingRequest.getController()).getGuildId(),
                new Pair<>(new ArrayList<>(observer.toppingRequest.getController().getAdapter().getTopChannelList()),
                new ArrayList<>(observer.toppingRequest.getController().getAdapter().getNormalChannelList())));
    }

    final ToppingResponseObserver observer;

    ToppingSuccessHandler(ToppingResponseObserver observer) {
        super(1);
        this.observer = observer;
    }
}
