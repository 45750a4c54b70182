/*
 * Shows or hides the update badge in the profile's preference section whenever the version-update
 * information changes. Visibility comes from VersionUpdateInfo's update check, and the text view
 * is located through the activity's content view.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.repository.VersionUpdateInfo;

import kotlin.jvm.internal.Intrinsics;

final class VersionUpdateObserver<T> implements Observer<VersionUpdateInfo> {
    final UserProfileActivity activity;

    VersionUpdateObserver(UserProfileActivity userProfileActivity) {
        this.activity = userProfileActivity;
    }

    @Override
    public final void onChanged(VersionUpdateInfo versionUpdateInfo) {
        View contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View view = contentView.findViewById(ViewIds.user_profile_preference);
        // Each check in this lookup throws if the content view, the preference section or the
        // badge view is missing.
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView.user_profile_preference");
        TextView textView = (TextView) view.findViewById(ViewIds.newMsgSignal);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.user_profile_preference.newMsgSignal");
        // The badge becomes visible only when the update check returns true and is gone otherwise.
        ViewProfileExtensionsKt.setVisibleOrGone(textView, VersionUpdateInfo.Companion.isUpdateAvailable(versionUpdateInfo));
    }
}
