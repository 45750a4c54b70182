/*
 * Passes edits of the selected-topic list back to the room-creation activity reached through the
 * CreateRoomViewLazy.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.TopicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TopicListCallback implements TopicListener {
   final SelectedTopicListAdapter delegate;
   final CreateRoomViewLazy holder;

   @Override
   public void onCleared() {
      // Clearing does not edit the list here; it calls the activity's openTopicSelection.
      holder.activity.openTopicSelection();
   }

   @Override
   public void onTopicRemoved(TopicInfo info) {
      Intrinsics.checkParameterIsNotNull(info, "info");
      // The topic is removed from the activity's list first, then that same list is pushed to the
      // adapter, so the display matches the activity.
      holder.activity.getSelectedTopicList().remove(info);
      delegate.setTopics(holder.activity.getSelectedTopicList());
   }

   TopicListCallback(SelectedTopicListAdapter delegate, CreateRoomViewLazy holder) {
      this.delegate = delegate;
      this.holder = holder;
   }
}
