/*
 * Watches the result of saving a new area and reflects it on ModifyAreaActivity. While the request
 * is loading it shows a progress indicator. On success it stores the three values given at
 * construction and refreshes the preference summaries. On error it shows a toast with the failure
 * text. The values it commits on success are fixed when the observer is built.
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

final class AreaModifyObserver<T> implements Observer<Resource<? extends UserProfile>> {
    final ModifyAreaActivity activity;
    final String countryName;
    final String provinceName;
    final String cityName;

    @Override
    public final void onChanged(Resource<? extends UserProfile> result) {
        ResultState state;
        if (result != null) {
            state = result.getStatus();
        } else {
            state = null;
        }
        // A null Resource or a null status is ignored, and so is any state other than the three
        // handled below.
        if (state != null) {
            switch (state) {
                case LOADING:
                    {
                        this.activity.showProgress();
                        break;
                    }
                case SUCCESS:
                    this.activity.hideProgress();
                    // The activity's fields are overwritten only on SUCCESS, so a LOADING or ERROR
                    // result leaves the previously stored values in place.
                    this.activity.countryCode = countryName;
                    this.activity.provinceCode = provinceName;
                    this.activity.cityCode = cityName;
                    this.activity.refreshPreferenceSummaries();
                    break;
                case ERROR:
                    {
                        // hideProgress runs first, so the indicator is cleared even if building
                        // the error message throws.
                        this.activity.hideProgress();
                        Activity hostActivity = this.activity.getActivity2();
                        ErrorViews errorViews = ErrorViews.INSTANCE;
                        Context context = this.activity.getContext2();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");
                        // An ERROR resource must carry a Throwable; without one, throwNpe raises a
                        // NullPointerException and no toast appears.
                        Throwable e = result.getError();
                        if (e == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CommonToast.showToast(hostActivity,
                                errorViews.errorMessage(context, e, null, null));
                        break;
                    }
                default:
                    break;
            }
        }
    }

    AreaModifyObserver(ModifyAreaActivity activity, String countryName, String provinceName, String cityName) {
        this.activity = activity;
        this.countryName = countryName;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}
