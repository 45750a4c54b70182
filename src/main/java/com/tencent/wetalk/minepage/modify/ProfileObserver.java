/*
 * Handles each user profile emitted for ModifyAgeActivity. It stores the profile as
 * currentProfile, writes the computed age and constellation into their rows, and opens the
 * birth-date picker on the first delivery. Null emissions are ignored, so the previous profile and
 * texts stay in place.
 */
package com.tencent.wetalk.minepage.modify;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UserProfile;

final class ProfileObserver<T> implements Observer<UserProfile> {
    final ModifyAgeActivity activity;

    @Override
    public final void onChanged(UserProfile userProfile) {
        if (userProfile != null) {
            ModifyAgeActivity activity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(userProfile, "userProfile");
            // This assignment must happen before showBirthPicker runs below, because that method
            // returns early while currentProfile is null.
            activity.currentProfile = userProfile;
            View agePreference = this.activity._$_findCachedViewById(ViewIds.agePreference);
            Intrinsics.checkExpressionValueIsNotNull(agePreference, "agePreference");
            TextView ageMessage = (TextView) agePreference.findViewById(ViewIds.message);
            Intrinsics.checkExpressionValueIsNotNull(ageMessage, "agePreference.message");
            // String.valueOf turns the computed age into text; an age of 27 displays as "27".
            ageMessage.setText(String.valueOf(ViewProfileExtensionsKt.getAge(userProfile)));
            View constellationPreference = this.activity._$_findCachedViewById(ViewIds.constellationPreference);
            Intrinsics.checkExpressionValueIsNotNull(constellationPreference, "constellationPreference");
            TextView constellationMessage = (TextView) constellationPreference.findViewById(ViewIds.message);
            Intrinsics.checkExpressionValueIsNotNull(constellationMessage, "constellationPreference.message");
            constellationMessage.setText(ViewProfileExtensionsKt.getConstellation(userProfile));
            // 点击弹窗，第一次收到个人信息后才弹
            if (this.activity.needsBirthRefresh) {
                this.activity.showBirthPicker();
                // Cleared after the first showing, so later profile updates refresh the texts
                // without opening the picker again.
                this.activity.needsBirthRefresh = false;
            }
        }
    }

    ProfileObserver(ModifyAgeActivity activity) {
        this.activity = activity;
    }
}
