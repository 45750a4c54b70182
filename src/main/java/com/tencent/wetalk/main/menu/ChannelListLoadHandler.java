/*
 * Finishes a channel-list load for the room detail controller. It hides the skeleton placeholder
 * and stops the pull-to-refresh spinner, then picks a visibility state for the channel list. It
 * reports the list's state to any menu listener and finally posts a refresh.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCReboundRefreshLayout;

import unnamed.BaseController;
import unnamed.FlagTask2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListLoadHandler extends FlagTask2 {
    final RoomDetailController channelMenu;

    ChannelListLoadHandler(RoomDetailController roomDetailController, BaseController baseController) {
        super(baseController);
        this.channelMenu = roomDetailController;
    }

    @Override
    public void apply(boolean z, boolean z2) {
        int i;
        RoomDetailController.callHideSkeleton(this.channelMenu);
        View contentView = this.channelMenu.getContentView();
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        GCReboundRefreshLayout gCReboundRefreshLayout = (GCReboundRefreshLayout) contentView.findViewById(ViewIds.reboundRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(gCReboundRefreshLayout, "contentView.reboundRefreshLayout");
        // Clearing the refreshing flag stops the spinner once the load has been handled.
        gCReboundRefreshLayout.setRefreshing(false);
        // The state is 3 when any of four conditions holds: the guild cache controller is visible,
        // the moment controller has loaded, the member controller has loaded, or the channel list
        // is using its cache. If none of them holds, the state is 1.
        if (RoomDetailController.guildCacheOf(this.channelMenu).isControllerVisible() || RoomDetailController.momentControllerOf(this.channelMenu).isLoaded() || RoomDetailController.memberControllerOf(this.channelMenu).isLoaded() || RoomDetailController.channelListOf(this.channelMenu).isUsingCache()) {
            i = 3;
        } else {
            i = 1;
            if (RoomDetailController.channelListOf(this.channelMenu).isUsingCache()) {
                i = RoomDetailController.channelListOf(this.channelMenu).pause();
            }
        }
        this.channelMenu.setChannelListVisibility(i, true);
        // The listener is optional; when none is set, only the visibility change and the refresh
        // take effect.
        MenuCallback menuStateListener = this.channelMenu.getMenuStateListener();
        if (menuStateListener != null) {
            menuStateListener.onChannelListState(RoomDetailController.channelListOf(this.channelMenu).pause());
        }
        RoomDetailController.callPostRefresh(this.channelMenu);
    }
}
