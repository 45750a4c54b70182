/*
 * Callback that CallLiveData hands to a WrappedCall; it turns each outcome into an ApiResponse and
 * pushes it into that LiveData.
 */
package com.tencent.wetalk.core.httpservice;

import com.tencent.wetalk.core.Callback;

import unnamed.BaseError;

public final class LiveDataCallback implements Callback {
    final CallLiveData liveData;

    LiveDataCallback(CallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(BaseError baseError) {
        // The BaseError is converted with toResult before it is wrapped as an error response.
        CallLiveData.access$setValue(liveData, ApiResponse.ApiResponseFactory.errorResponse(baseError.toResult()));
    }

    @Override
    public void onResponse(Object obj) {
        CallLiveData.access$setValue(liveData, ApiResponse.ApiResponseFactory.successResponse(obj));
    }
}
