/*
 * Builds the topic list adapter for the create-room screen when it is first needed. It takes the
 * activity's context, creates the adapter and attaches a callback that holds both the adapter and
 * this factory.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 final class CreateRoomViewLazy extends Lambda<SelectedTopicListAdapter> implements Function0<SelectedTopicListAdapter> {
 final CreateRoomActivity activity;

 @Override
 public final SelectedTopicListAdapter invoke() {
      Context context = this.activity.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      SelectedTopicListAdapter adapter = new SelectedTopicListAdapter(context);
      adapter.setListener(new TopicListCallback(adapter, this));
      return adapter;
   }

 CreateRoomViewLazy(CreateRoomActivity activity) {
      super(0);
      this.activity = activity;
   }

}
