/*
 * Swipe-to-refresh listener for the room list. A pull reloads the rooms for the guild and channel
 * ids stored in the controller's channel cache; load-more does nothing.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;

public final class GuildRefreshListener implements BidiSwipeRefreshLayout.RefreshListener {
   final RoomListController owner;

   @Override
   public void onRefresh() {
      RoomListController controller = this.owner;
      RoomListController.LoadType loadType = RoomListController.LoadType.REFRESH;
      String guildId = RoomListController.access$readChannelCache(controller, "guild_id");
      String channelId = RoomListController.access$readChannelCache(this.owner, "channel_id");
      RoomListController.access$requestRoomList(controller, loadType, guildId, channelId);
   }

   /**
    * Paging is never requested from this listener, so pulling from the bottom has no effect.
    */
   @Override
   public void onLoadMore() {
   }

  GuildRefreshListener(RoomListController owner) {
      this.owner = owner;
   }

}
