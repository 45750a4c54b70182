/*
 * Observer for the settings screen's talk-permission query. Each non-null response is passed first
 * to onSuccess with a QueryTalkPermissionSuccessHandler, then to onFailure with a
 * QueryTalkPermissionErrorHandler. A null response is ignored.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;

final class SettingTalkPermissionObserver<T> implements Observer<ApiResponse<DataResponse<GetChnTalkPermissionResp>>> {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onChanged(ApiResponse<DataResponse<GetChnTalkPermissionResp>> rsp) {
        if (null != rsp) {
            // Both handlers are bound to this observer so they can reach its activity.
            ApiResponseKt.onSuccess(rsp, new QueryTalkPermissionSuccessHandler(this));
            if (null != rsp) {
                ApiResponseKt.onFailure(rsp, new QueryTalkPermissionErrorHandler(this));
            }
        }
    }

    SettingTalkPermissionObserver(ChannelDetailSettingActivity channelDetailSettingActivity) {
        this.activity = channelDetailSettingActivity;
    }
}
