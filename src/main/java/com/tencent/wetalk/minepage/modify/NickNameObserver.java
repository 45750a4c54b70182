/*
 * Observes the result of a nickname update for ModifyNickNameActivity. On success it hides
 * progress, toasts and finishes the activity with the name given at construction. On error it logs
 * the error, hides progress and toasts a message derived from the error.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;

final class NickNameObserver implements Observer<Resource<? extends UserProfile>> {
    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        // A null resource or a null status does nothing, and so does any status other than SUCCESS
        // and ERROR.
        ResultState resultState = resource != null ? resource.getStatus() : null;
        if (resultState != null) {
            switch (resultState) {
                case SUCCESS:{
                    BaseModifyActivity.Companion.getLogger().info("modify userInfo success");
                    activity.hideProgress();
                    CommonToast.showToast(activity.getActivity2(), activity.getString(R.string.modify_nick_name_success));
                    // The name from the constructor is passed back; nothing is read from the
                    // resource.
                    activity.finishWithNewName(nickName);
                    break;
                }
                case ERROR: {
                    BaseModifyActivity.Companion.getLogger().error("modify userInfo fail, error = " + resource.getError());
                    activity.hideProgress();
                    Activity currentActivity = activity.getActivity2();
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    ModifyNickNameActivity context = activity;
                    Throwable throwable = resource.getError();
                    // An ERROR resource must carry a throwable; without one this throws.
                    if (throwable == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // ErrorViews builds the text from the throwable, using the activity as
                    // context.
                    String message = errorViews.errorMessage(context, throwable, null, null);
                    CommonToast.showToast(currentActivity, message);
                }
            }
        }
    }

    NickNameObserver(ModifyNickNameActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }


    final ModifyNickNameActivity activity;
    final String nickName;
}
