/*
 * Opens the create-moment screen when the owning personal page's button is clicked, using that
 * page's activity as the launch context.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.minepage.moment.create.CreateMomentActivity;

import kotlin.jvm.internal.Intrinsics;

final class CreateMomentClickListener implements View.OnClickListener {
    final PersonalActivity activity;

    CreateMomentClickListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onClick(View it) {
        CreateMomentActivity.Companion launcher = CreateMomentActivity.Companion;
        Activity activity = this.activity.getActivity();
        // If getActivity() returned null this check throws, so launch is never called with a null
        // activity.
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        // The second argument is passed as null; the launcher decides what that means.
        launcher.launch(activity, null);
    }
}
