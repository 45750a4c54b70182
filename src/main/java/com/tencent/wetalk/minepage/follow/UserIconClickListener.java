/*
 * Opens the personal page of a follow row's user when the avatar is tapped, using the adapter's
 * context and the user id captured at bind time.
 */
package com.tencent.wetalk.minepage.follow;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class UserIconClickListener implements View.OnClickListener {
  final FollowAdapter   adapter;
  final UserFollowInfo          info;

  UserIconClickListener(FollowAdapter adapter, UserFollowInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public final void onClick(View it) {
    PersonalActivity.Companion companion = PersonalActivity.Companion;
    Context context = this.adapter.getContext();
    // Throws if the adapter has no context, before the page is launched.
    Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
    companion.launch(context, this.info.getUserId());
  }
}
