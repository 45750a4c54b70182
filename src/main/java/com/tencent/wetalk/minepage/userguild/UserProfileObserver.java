/*
 * Writes a title row's text when the observed user profile changes. It picks the holder's male or
 * female format id through isMale and fills it with the guild count that bindTitle stored on the
 * holder.
 */
package com.tencent.wetalk.minepage.userguild;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.tencent.wetalk.minepage.userguild.UserGuildAdapter.TitleViewHolder;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import unnamed.UserProfile;
import kotlin.jvm.internal.Intrinsics;

final class UserProfileObserver<T> implements Observer<UserProfile> {
    final TitleViewHolder holder;

    UserProfileObserver(TitleViewHolder titleViewHolder) {
        this.holder = titleViewHolder;
    }

    @Override
    public final void onChanged(UserProfile userProfile) {
        int titleRes;
        // A null profile counts as male, so the male wording is used when the LiveData delivers
        // null.
        if (userProfile != null ? userProfile.isMale() : true) {
            titleRes = this.holder.maleTitleRes;
        } else {
            titleRes = this.holder.femaleTitleRes;
        }
        TextView title = this.holder.getTitle();
        if (title != null) {
            StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
            String string = this.holder.owner.getActivity().getString(titleRes);
            Intrinsics.checkExpressionValueIsNotNull(string, "activity.getString(res)");
            // The count comes from the holder, not the profile. For example, after bindTitle(4)
            // the chosen format receives 4 as its only argument.
            Object[] objArr = new Object[]{Integer.valueOf(this.holder.guildCount)};
            title.setText(String.format(string, Arrays.copyOf(objArr, objArr.length)));
        }
    }
}
