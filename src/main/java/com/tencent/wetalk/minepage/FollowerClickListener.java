/*
 * Click handler bound to a PersonalInfoFragment that starts FollowActivity from the fragment's
 * context for the fragment's user id.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.follow.FollowActivity;

import kotlin.jvm.internal.Intrinsics;

final class FollowerClickListener implements View.OnClickListener {
    final PersonalInfoFragment fragment;

    FollowerClickListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        FollowActivity.Companion companion = FollowActivity.Companion;
        Context context = this.fragment.getContext();
        // getContext() is null once the fragment is detached; throwNpe then throws, so the
        // activity is never started from a detached fragment.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Opens FollowActivity for this profile's user, on its second page, the followers.
        companion.start(context, this.fragment.getUserId(), 1);
    }
}
