/*
 * LiveData observer that applies follow relationship results to a PersonalInfoFragment. Data from
 * loading and from success goes to the fragment's static updateFollowInfo. An error is logged with
 * its cause and shown as a toast.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;
import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class UserRelationObserver<T> implements Observer<Resource<? extends UserFollowInfo>> {
    final PersonalInfoFragment fragment;

    UserRelationObserver(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(Resource<? extends UserFollowInfo> resource) {
        ResultState state;
        // A null resource or a null status is ignored.
        if (resource != null && (state = resource.getStatus()) != null) {
            switch (state) {
                default: {
                    break;
                }
                case ERROR: {
                    StringBuilder sb = new StringBuilder();
                    sb.append("request user relationship fail, error = ");
                    // The log line appends the error's string form, so a missing error prints as
                    // null there, while the toast step below throws for it.
                    sb.append(resource.getError());
                    String str = sb.toString();
                    PersonalInfoFragment.Companion.getLog().b(str);
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    FragmentActivity fragmentActivity = this.fragment.getActivity();
                    // A detached fragment has no activity, so this throws before any toast is
                    // shown.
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
                    // Follow info present during loading is applied at once; null data is skipped
                    // in both loading and success.
                    Object t = resource.getData();
                    if (t == null) break;
                    PersonalInfoFragment.updateFollowInfo(this.fragment, (UserFollowInfo) t);
                    break;
                }
                case SUCCESS: {
                    Object t = resource.getData();
                    if (t == null) break;
                    // This is the last case, so leaving the switch needs no break.
                    PersonalInfoFragment.updateFollowInfo(this.fragment, (UserFollowInfo) t);
                }
            }
            return;
        }
    }
}
