/*
 * Completes the cover upload step of room creation. On success it passes the uploaded picture's
 * URL to the activity's doCreateGuide. On failure it logs the error, hides the progress indicator,
 * refreshes the commit state and shows a localized toast.
 */
package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.Callback;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.PicInfo;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class RoomCoverUploadCallback implements Callback<DataResponse<PicInfo>> {
    final CreateRoomActivity activity;

    @Override
    public void onResponse(DataResponse<PicInfo> dataResponse) {
        Intrinsics.checkParameterIsNotNull(dataResponse, "response");
        CreateRoomActivity createRoomActivity = this.activity;
        Object obj = dataResponse.data;
        // A response without data falls through to throwNpe, so doCreateGuide never runs without a
        // URL.
        if (obj != null) {
            String str = ((PicInfo) obj).url;
            Intrinsics.checkExpressionValueIsNotNull((Object) str, "response.data!!.url");
            createRoomActivity.doCreateGuide(str);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    RoomCoverUploadCallback(CreateRoomActivity createRoomActivity) {
        this.activity = createRoomActivity;
    }

    @Override
    public void onFailure(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        CreateRoomActivity.logger.info("upload room cover fail, error = " + baseError);
        // Only the failure path in this class hides the progress indicator.
        this.activity.hideProgress();
        this.activity.updateCommitState();
        Activity activity2 = this.activity.getActivity2();
        Context context = this.activity.getContext2();
        // A null context throws here, after progress and commit state have already been updated.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CommonToast.showToast(activity2, context.getResources().getString(R.string.upload_room_cover_fail));
    }
}
