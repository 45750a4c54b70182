/*
 * Handles the refresh click by starting a coroutine that runs LikeClickSuspend for the fragment.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class RefreshClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
	final MomentCommentFragment fragment;

	@Override
	public Unit invoke(Object obj) {
		onRefreshClick((View) obj);
		return Unit.INSTANCE;
	}

	public final void onRefreshClick(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		// The coroutine is started through launchLifecycle with the fragment as owner. Each click
		// creates a fresh LikeClickSuspend.
		LifecycleCoroutinesKt.launchLifecycle(this.fragment, (s, c) -> new LikeClickSuspend(this.fragment).invoke((Continuation) c));
	}

	RefreshClickListener(MomentCommentFragment momentCommentFragment) {
		super(1);
		this.fragment = momentCommentFragment;
	}
}
