/*
 * Reflects the state of a profile change started from ModifyUserInfoActivity. Loading shows the
 * progress indicator and success hides it. An error hides it and shows a toast with the message
 * ErrorViews builds. Unlike the country flow, success leaves the screen open and does not touch
 * the returned profile.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;

import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;

final class ModifyUserInfoStatusObserver<T> implements Observer<Resource<? extends UserProfile>> {
    final ModifyUserInfoActivity activity;

    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        ResultState state = resource != null ? resource.getStatus() : null;
        // A null resource or status is ignored, so the progress indicator stays as it was.
        if (state != null) {
            switch (state) {
                case LOADING:
                    this.activity.showProgress();
                    return;
                case SUCCESS:
                    this.activity.hideProgress();
                    return;
                case ERROR:
                    this.activity.hideProgress();
                    Activity hostActivity = this.activity.getActivity2();
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    Context context = this.activity.getContext2();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // The error path requires a throwable; a null one makes throwNpe raise a
                    // NullPointerException instead of showing a toast.
                    Throwable error = resource.getError();
                    if (error != null) {
                        CommonToast.showToast(hostActivity, errorViews.errorMessage(context, error, null, null));
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                default:
                    return;
            }
        }
    }

    ModifyUserInfoStatusObserver(ModifyUserInfoActivity modifyUserInfoActivity) {
        this.activity = modifyUserInfoActivity;
    }
}
