/*
 * Reacts to the result of a head-icon change for the preview screen. Each emitted resource is
 * routed by its status: success hides the progress indicator, shows a success toast and records
 * the chosen picture URL; error logs, hides progress and shows an error toast. Any other status, a
 * null resource or a null status leaves the screen untouched.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;

final class HeadIconResultObserver implements Observer<Resource<? extends UserProfile>> {
    final HeadIconPreviewActivity activity;
    final String title;

    /**
     * The string passed here is what gets stored as the result picture URL on success.
     */
    HeadIconResultObserver(HeadIconPreviewActivity headIconPreviewActivity, String str) {
        this.activity = headIconPreviewActivity;
        this.title = str;
    }

    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        // A null resource yields a null status, and the switch is skipped entirely.
        ResultState status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    PreviewActivity.Companion.getLogger().info("modify user head icon success");
                    this.activity.hideProgress();
                    CommonToast.showToast(this.activity.getActivity2(), this.activity.getString(R.string.modify_head_icon_success_tip));
                    // Stores the URL only after the toast, so the result is recorded once progress
                    // has been dismissed.
                    this.activity.setResultPicUrl(this.title);
                    return;
                case ERROR:
                    PreviewActivity.Companion.getLogger().error("modify user head icon fail, error = " + resource.getError());
                    this.activity.hideProgress();
                    Throwable error = resource.getError();
                    // An ERROR resource without an error object throws a NullPointerException here
                    // instead of showing a toast.
                    if (error == null) {
                        Intrinsics.throwNpe();
                    }
                    // The same fail-tip string is passed for both fallback arguments, so any
                    // fallback chosen by errorMessage shows that text.
                    CommonToast.showToast(this.activity.getActivity2(), ErrorViews.INSTANCE.errorMessage(this.activity, error, this.activity.getString(R.string.modify_head_icon_fail_tip), this.activity.getString(R.string.modify_head_icon_fail_tip)));
                    return;
                // Statuses other than SUCCESS and ERROR are ignored, so progress stays visible
                // until a final result arrives.
                default:
                    return;
            }
        }
    }
}
