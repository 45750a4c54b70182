/*
 * Observes a LiveData of ApiResponse<BaseResp> and routes each value into a success and a failure
 * callback. Both callbacks report to the PushChannelListener held here. ApiResponseKt.onSuccess
 * and onFailure decide which of the two acts on a given response.
 */
package com.tencent.wetalk.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.BaseResp;

final class BaseRespObserver<T>
    implements Observer<ApiResponse<BaseResp>>
{

    final BotDiscoveryModel.PushChannelListener listener;

    @Override
    public final void onChanged(ApiResponse<BaseResp> apiresponse)
    {
        // A null emission is ignored, so the listener hears nothing for it.
        if (apiresponse != null)
        {
            ApiResponseKt.onSuccess(apiresponse, new BaseRespSuccessCallback(this));
            if (apiresponse != null)
            {
                ApiResponseKt.onFailure(apiresponse, new BaseRespErrorCallback(this));
            }
        }
    }

    BaseRespObserver(BotDiscoveryModel.PushChannelListener pushchannellistener)
    {
        listener = pushchannellistener;
    }
}
