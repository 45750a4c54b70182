/*
 * Call wrapper that checks each Retrofit response in layers and either returns the inner payload
 * or throws. validateResponse tests, in order, the HTTP status, the presence of the wrapper, the
 * wrapper's own success flag, the presence of the payload, the payload's result code, and finally
 * a missing data object or list. The first failing check becomes a BaseError, and unwrapResponse
 * throws that error's toResult form or else returns the payload.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import java.util.ArrayList;

import unnamed.BaseError;
import retrofit2.Call;
import unnamed.CommonErrors;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

@Keep
public class WeTalkCall<DATA extends BaseResp> extends WrappedCall<DataWrap<DATA>, DATA> {

    public WeTalkCall(Call<DataWrap<DATA>> retrofitCall) {
        super(retrofitCall);
    }

    private final BaseError validateResponse(Response<DataWrap<DATA>> response) {
        if (!response.isSuccessful()) {
            return new BaseError(-10100, "HTTP_FAILED", "网络异常(" + response.code() + ")，请重试");
        }

        DataWrap wrap = response.body();
        if (wrap == null) {
            return new BaseError(-10101, "INVALID_RESPONSE", "服务异常(-10101)，请重试");
        }

        if (!wrap.isSuccessful()) {
            // The wrapper's code is reused as the error code and shown in the message.
            return new BaseError(wrap.code, "INVALID_RESPONSE", "服务异常(" + wrap.code + ")，请重试");
        }

        BaseResp baseResponse = (BaseResp) wrap.data;
        if (baseResponse == null) {
            return CommonErrors.NO_DATA;
        }

        if (!baseResponse.isSuccessful()) {
            int result = baseResponse.result;
            String errmsg = baseResponse.errmsg;
            if (errmsg == null) {
                // Without a server message, the result code is embedded in a fallback; for
                // example, result 5 yields a message containing (5).
                errmsg = "操作失败(" + baseResponse.result + ")，请重试";
            }
            return new BaseError(result, "INVALID_DATA", errmsg);
        }

        if (baseResponse instanceof DataResponse && ((DataResponse) baseResponse).data == null) {
            return CommonErrors.NO_DATA;
        }

        // For a list response, a null list is replaced in place with an empty one, so list callers
        // can iterate without a null check.
        if (baseResponse instanceof ListDataResponse && ((ListDataResponse) baseResponse).dataList == null) {
            ((ListDataResponse) baseResponse).dataList = new ArrayList();
        }
        return null;
    }

    @Override
    protected DATA unwrapResponse(Response<DataWrap<DATA>> response) {
        BaseError it = validateResponse(response);

        if (it != null) {
            throw it.toResult();
        }

        DataWrap wrap = response.body();
        if (wrap == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Object data = wrap.data;
        if (data != null) {
            return (DATA) data;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
