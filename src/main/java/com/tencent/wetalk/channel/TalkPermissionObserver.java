/*
 * Observer for the detail screen's talk-permission query. Each non-null response is passed first
 * to onSuccess with a TalkPermissionSuccessCallback, then to onFailure with a
 * TalkPermissionErrorCallback. Both are bound to this observer so they can reach its activity. A
 * null response is ignored.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;

final class TalkPermissionObserver<T> implements Observer<ApiResponse<DataResponse<GetChnTalkPermissionResp>>> {
    final ChannelDetailActivity activity;

    @Override
    public final void onChanged(ApiResponse<DataResponse<GetChnTalkPermissionResp>> apiResponse) {
        if (null != apiResponse) {
            ApiResponseKt.onSuccess(apiResponse, new TalkPermissionSuccessCallback(this));
            if (null != apiResponse) {
                ApiResponseKt.onFailure(apiResponse, new TalkPermissionErrorCallback(this));
            }
        }
    }

    TalkPermissionObserver(ChannelDetailActivity channelDetailActivity) {
        this.activity = channelDetailActivity;
    }
}
