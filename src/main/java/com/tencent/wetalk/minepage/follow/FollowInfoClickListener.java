/*
 * Opens the personal page of a follow row's user when the row's info block is tapped, using the
 * adapter's context and the user id captured at bind time.
 */
package com.tencent.wetalk.minepage.follow;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class FollowInfoClickListener implements View.OnClickListener {
  final FollowAdapter   adapter;
  final UserFollowInfo          info;

  FollowInfoClickListener(FollowAdapter adapter, UserFollowInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public final void onClick(View it) {
    PersonalActivity.Companion companion = PersonalActivity.Companion;
    // Throws if the adapter has no context, before anything is launched.
    Context context = this.adapter.getContext();
    Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
    companion.launch(context, this.info.getUserId());
  }
}
