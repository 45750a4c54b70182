package com.tencent.wetalk.minepage.moment;

import android.content.Context;

import com.tencent.wetalk.minepage.PersonalActivity;

import unnamed._I;
import unnamed.kH;
import unnamed.oJ;

/**
 * No-argument action that starts PersonalActivity for userId from the given context.
 */
final class OpenUserProfileAction extends oJ implements _I {

    final Context context;
    final String userId;

    @Override
    public Object invoke() {
        openProfile();
        return kH.a;
    }

    public final void openProfile() {
        PersonalActivity.Companion.start(context, userId);
    }

    OpenUserProfileAction(Context context, String userId) {
        super(0);
        this.context = context;
        this.userId = userId;
    }
}
