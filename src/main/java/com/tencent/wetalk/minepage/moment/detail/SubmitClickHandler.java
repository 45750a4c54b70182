/*
 * Click handler that launches a LikeMomentCoroutine through launchLifecycle with the activity as
 * owner, once moment info is present. Clicks made before that do nothing.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    final MomentDetailActivity activity;

    @Override
    public Unit invoke(View view) {
        onSubmitClick(view);
        return Unit.INSTANCE;
    }

    public final void onSubmitClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // Without loaded moment info no request is started.
        if (this.activity.momentInfo == null) {
            return;
        }
        // Each click builds a new coroutine, so repeated clicks start separate requests.
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (s, c) -> new LikeMomentCoroutine(this).invoke((Continuation) c));
    }

    SubmitClickHandler(MomentDetailActivity momentDetailActivity) {
        super(1);
        this.activity = momentDetailActivity;
    }
}
