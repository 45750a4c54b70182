/*
 * Zero-argument callback that opens PersonalActivity for the stored user id, using the stored
 * context; invoke runs it and returns Unit.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.Context;

import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class OpenUserProfileAction extends Lambda implements Function0 {

    final Context context;
    final String userId;

    @Override
    public Object invoke() {
        openProfile();
        return Unit.INSTANCE;
    }

    public final void openProfile() {
        PersonalActivity.Companion.launch(context, userId);
    }

    OpenUserProfileAction(Context context, String userId) {
        // The 0 is the arity passed to Lambda, matching invoke's empty parameter list.
        super(0);
        this.context = context;
        this.userId = userId;
    }
}
