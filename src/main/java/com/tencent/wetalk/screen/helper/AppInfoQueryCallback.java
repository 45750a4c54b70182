/*
 * Completes a suspended app-info query with the outcome of a Retrofit call. onResponse resumes the
 * continuation with the body's data map when ret is 0, and with a failure wrapping a BaseError
 * otherwise. onFailure is reached on transport errors; it converts the throwable and resumes with
 * a failure. index is used only in log lines.
 */
package com.tencent.wetalk.screen.helper;

import com.tencent.wetalk.core.ErrorConverterKt;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseError;
import unnamed.ErrorResult;
import retrofit2.Call;
import retrofit2.Callback;
import com.tencent.qqgamemi.log.ALog;
import retrofit2.Response;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoQueryCallback implements Callback<QueryGameInfoRsp> {
    final Continuation continuation;
    final List apps;
    final int index;

    AppInfoQueryCallback(Continuation continuation, List apps, int index) {
        this.continuation = continuation;
        this.apps = apps;
        this.index = index;
    }

    @Override
    public void onFailure(Call<QueryGameInfoRsp> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        GameAppHelper.logger.e("query app info fail, error = " + t.getMessage() + ", index = " + index);
        // toBaseError turns the Throwable into a BaseError before it is wrapped.
        ErrorResult error = new ErrorResult(ErrorConverterKt.toBaseError(t));
        Continuation receiver = continuation;
        receiver.resumeWith(ResultKt.createFailure(error));
    }

    @Override
    public void onResponse(Call<QueryGameInfoRsp> call, Response<QueryGameInfoRsp> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        ALog.ALogger logger = GameAppHelper.logger;
        StringBuilder stringBuilder = new StringBuilder().append("query app info response, result = ");
        QueryGameInfoRsp resultBody = response.body();
        // ret and the data size are logged as null when the body or its map is missing.
        StringBuilder sizeBuilder = stringBuilder.append(resultBody != null ? Integer.valueOf(resultBody.getRet()) : null).append(", size = ");
        QueryGameInfoRsp sizeBody = response.body();
        HashMap<String, YYBAppInfo> data;
        Integer size;
        if (sizeBody != null && (data = sizeBody.getData()) != null) {
            size = data.size();
        } else {
            size = null;
        }
        logger.i(sizeBuilder.append(size).append(", index = ").append(index).toString());
        QueryGameInfoRsp checkBody = response.body();
        // A null body, which Retrofit gives for unsuccessful HTTP responses, falls through to the
        // failure path below.
        if (checkBody != null && checkBody.getRet() == 0) {
            QueryGameInfoRsp dataBody = response.body();
            Object result = null;
            if (dataBody != null) {
                result = dataBody.getData();
            }
            // The map is passed as the raw success value. It can be null when the body has ret 0
            // but no data.
            continuation.resumeWith(result);
            return;
        }
        ALog.ALogger failLogger = GameAppHelper.logger;
        StringBuilder failBuilder = new StringBuilder().append("query app info fail, error = ");
        QueryGameInfoRsp msgBody = response.body();
        String msg = null;
        if (msgBody != null) {
            msg = msgBody.getMsg();
        }
        failLogger.e(failBuilder.append(msg).toString());
        QueryGameInfoRsp retBody = response.body();
        int ret;
        if (retBody != null) {
            ret = retBody.getRet();
        } else {
            // For example, a body with ret 5 gives error code 5, while a missing body gives -1.
            ret = -1;
        }
        // The error carries the code, the tag INVALID_RESPONSE and a message text with the code
        // embedded in parentheses.
        ErrorResult error = new ErrorResult(new BaseError(ret, "INVALID_RESPONSE", "\u670d\u52a1\u5f02\u5e38(" + ret + ")\uff0c\u8bf7\u91cd\u8bd5"));
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
