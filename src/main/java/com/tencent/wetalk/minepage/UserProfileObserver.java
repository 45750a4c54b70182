/*
 * LiveData observer that applies user profile load results to a PersonalInfoFragment. Data
 * delivered while loading or on success is bound to the fragment. An error is logged and shown as
 * a toast built from the thrown error.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;
import android.support.v4.app.FragmentActivity;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;
import com.tencent.wetalk.main.menu.ErrorViews;

final class UserProfileObserver<T> implements Observer<Resource<? extends UserProfile>> {
    final PersonalInfoFragment fragment;

    UserProfileObserver(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        ResultState state;
        // A null resource or a null status is ignored.
        if (resource != null && (state = resource.getStatus()) != null) {
            switch (state) {
                default: {
                    break;
                }
                case ERROR: {
                    String str = "request user profile info fail";
                    PersonalInfoFragment.Companion.getLog().b(str);
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    // A detached fragment, or an error resource with no throwable, makes these
                    // checks throw instead of showing the toast.
                    FragmentActivity fragmentActivity = this.fragment.getActivity();
                    if (fragmentActivity == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "activity!!");
                    Throwable throwable = resource.getError();
                    if (throwable == null) {
                        Intrinsics.throwNpe();
                    }
                    CommonToast.showToast(ErrorViews.throwableErrorMessage$default(errorViews, fragmentActivity, throwable, null, null, 12, null));
                    break;
                }
                case LOADING: {
                    // Data present while loading is bound right away, so the profile can appear
                    // before the request finishes; null data is skipped.
                    Object t = resource.getData();
                    if (t == null) break;
                    this.fragment.bindUserProfile((UserProfile) t);
                    break;
                }
                case SUCCESS: {
                    Object t = resource.getData();
                    if (t == null) break;
                    // SUCCESS binds the same way; as the last case it needs no break.
                    this.fragment.bindUserProfile((UserProfile) t);
                }
            }
            return;
        }
    }
}
