/*
 * Turns a pull-to-refresh on the room list into a new room request for the guild and channel in
 * the controller's current query.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class RoomListRefreshListener implements BidiSwipeRefreshLayout.OnRefreshListener {
    final RoomListController controller;

    /**
     * Load-more is a no-op; only pull-to-refresh sends a request.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        RoomListController roomListController = this.controller;
        // Both ids are read at refresh time under the keys "guild_id" and "channel_id", so the
        // refresh repeats the current request in REFRESH mode.
        RoomListController.requestRooms(roomListController, RoomListController.RequestState.REFRESH, RoomListController.getQueryValue(roomListController, "guild_id"), RoomListController.getQueryValue(this.controller, "channel_id"));
    }

    RoomListRefreshListener(RoomListController roomListController) {
        this.controller = roomListController;
    }
}
