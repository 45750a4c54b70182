/*
 * Toggles the follow relation for one row on the signed-in user's own list. A followed user is
 * unfollowed and any other user is followed, after which the row's status icon is set again from
 * getFollowIcon.
 */
package com.tencent.wetalk.minepage.follow;

import android.view.View;
import android.widget.ImageView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.ViewIds;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.Intrinsics;

final class FollowStatusClickListener implements View.OnClickListener {
  final FollowAdapter   adapter;
  final UserFollowInfo          info;
  final SimpleViewHolder     holder;

  FollowStatusClickListener(FollowAdapter adapter, UserFollowInfo info, SimpleViewHolder simpleViewHolder) {
    this.adapter = adapter;
    this.info = info;
    this.holder = simpleViewHolder;
  }

  @Override
  public final void onClick(View it) {
    // This only starts the request, which finishes later in a coroutine. The icon set below is
    // computed from info's flags as they are at this moment.
    if (this.info.isFollowed()) {
      FollowAdapter.access$unfollow(this.adapter, this.info.getUserId());
    } else {
      FollowAdapter.access$follow(this.adapter, this.info.getUserId());
    }
    ImageView imageView = (ImageView) this.holder.itemView.findViewById(ViewIds.followStatus);
    Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "holder.itemView.followStatus");
    Sdk25PropertiesKt.setImageResource(imageView, FollowAdapter.access$getFollowIcon(this.adapter, this.info));
  }
}
