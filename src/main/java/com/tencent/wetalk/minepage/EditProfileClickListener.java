/*
 * Opens ModifyUserInfoActivity when the fragment's profile user id equals the id from
 * AppInfoKt.getUserId(), and does nothing for any other profile.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Pair2;

final class EditProfileClickListener implements View.OnClickListener {
    final PersonalInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual((Object) fragment.getUserId(), (Object) AppInfoKt.getUserId())) {
            Context context = fragment.getContext();
            // getContext returns null while the fragment is detached; the tap is then ignored.
            if (context != null) {
                // An empty extras array starts the activity with no intent extras.
                AnkoInternals.internalStartActivity(context, ModifyUserInfoActivity.class, new Pair2[0]);
            }
        }

    }

    EditProfileClickListener(PersonalInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
