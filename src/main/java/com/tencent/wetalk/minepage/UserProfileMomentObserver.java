/*
 * Updates the new-moment badge in the profile's homepage section whenever the moment status
 * changes. The badge is shown only when the new-message count is above zero, and its text is taken
 * from the status.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.minepage.moment.MomentNewMsgStatus;

import kotlin.jvm.internal.Intrinsics;

final class UserProfileMomentObserver<T> implements Observer<MomentNewMsgStatus> {
    final UserProfileActivity activity;

    UserProfileMomentObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(MomentNewMsgStatus momentNewMsgStatus) {
        View contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // This check throws if the homepage section is missing from the content view.
        View view = contentView.findViewById(ViewIds.user_profile_homepage);
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView.user_profile_homepage");
        TextView textView = (TextView) view.findViewById(ViewIds.newMsgSignal);
        // A null status counts as zero, so it hides the badge; for example, a count of 2 shows it
        // and 0 hides it.
        ViewProfileExtensionsKt.setVisibleOrGone(textView, (momentNewMsgStatus != null ? momentNewMsgStatus.getNewMsgCount() : 0) > 0);
        // With a null status the text is left as it was, since the badge is already hidden.
        if (momentNewMsgStatus != null) {
            textView.setText(momentNewMsgStatus.getCountText());
        }
    }
}
