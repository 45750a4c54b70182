/*
 * Success callback for a join-type change: after refreshing RoomPrivacyFragment it shows a success
 * toast, applies the new join type held by the shared continuation to both the screen and the
 * result, then closes the hosting activity.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifySuccessHandler extends Lambda implements Mapper {
    private final SendConfigChangeContinuation continuation;

    @Override
    public Object invoke(Object o) {
        onModifySuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onModifySuccess(final ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RoomPrivacyFragment.refreshData(this.continuation.fragment);
        CommonToast.showToast(this.continuation.fragment.getString(R.string.modifySuccess));
        RoomPrivacyFragment.applyJoinType(this.continuation.fragment, this.continuation.newJoinType);
        // The result must be recorded before finish, since an activity's result is delivered only
        // when it finishes.
        RoomPrivacyFragment.setResultJoinType(this.continuation.fragment, this.continuation.newJoinType);
        Activity activity = this.continuation.fragment.getActivity();
        // A detached fragment has no activity, so finishing is skipped rather than throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    ModifySuccessHandler(final SendConfigChangeContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
