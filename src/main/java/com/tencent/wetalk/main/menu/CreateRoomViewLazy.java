package com.tencent.wetalk.main.menu;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 /**
  * Builds the topic adapter on first use, with its listener wired to the create-room activity. The
  * context must not be null.
  */
 final class CreateRoomViewLazy extends Lambda<TopicAdapter> implements Function0<TopicAdapter> {
 final CreateRoomActivity activity;

 @Override
 public final TopicAdapter invoke() {
      Context context = this.activity.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      TopicAdapter adapter = new TopicAdapter(context);
      TopicListCallback listener = new TopicListCallback(adapter, this);
      adapter.setClickListener(listener);
      adapter.setDeleteListener(listener);
      return adapter;
   }

 CreateRoomViewLazy(CreateRoomActivity activity) {
      super(0);
      this.activity = activity;
   }

}
