/*
 * Follows the profile update that CountryActivity starts after a country is chosen, and maps each
 * Resource state to the screen. Loading shows progress. Success returns the chosen code to the
 * caller and closes the screen. An error shows a toast built by ErrorViews and leaves the screen
 * open.
 */
package com.tencent.wetalk.minepage.modify;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;

import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;
import unnamed.UserProfile;

final class CountryResultObserver implements Observer<Resource<? extends UserProfile>> {
    final CountryActivity activity;
    /**
     * The code being saved; this is what the caller gets back on success, not a value read from
     * the returned profile.
     */
    final String countryCode;

    CountryResultObserver(CountryActivity countryActivity, String countryCode) {
        this.activity = countryActivity;
        this.countryCode = countryCode;
    }

    @Override
    public final void onChanged(Resource<? extends UserProfile> resource) {
        ResultState state = resource != null ? resource.getStatus() : null;
        // A null resource or a null status changes nothing on screen.
        if (state != null) {
            switch (state) {
                case LOADING:
                    this.activity.showProgress();
                    return;
                case SUCCESS:
                    this.activity.hideProgress();
                    // Calling finish right after setResult delivers the result to the activity
                    // that started this one.
                    Intent intent = new Intent();
                    intent.putExtra("country", this.countryCode);
                    // The caller reads the code from the "country" extra.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    this.activity.finish();
                    return;
                case ERROR:
                    this.activity.hideProgress();
                    Activity hostActivity = this.activity.getActivity2();
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    Context context = this.activity.getContext2();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // An ERROR resource must carry a throwable; without one, throwNpe raises a
                    // NullPointerException after progress has already been hidden.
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
}
