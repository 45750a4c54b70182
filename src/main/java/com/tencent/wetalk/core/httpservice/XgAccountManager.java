package com.tencent.wetalk.core.httpservice;

import unnamed.Logger3;
import retrofit2.Response;
import unnamed.Result;
import unnamed.ResultKt;

/**
 * Singleton that registers the account token for the "XG" service with one blocking request;
 * errors are printed, never thrown.
 */
public final class XgAccountManager {

    public static final XgAccountManager instance = new XgAccountManager();

    private XgAccountManager() {
    }

    public final void setAccount(String uid, Integer xgId, String token) {
        // If any argument is null, no request is sent.
        if (uid == null || xgId == null || token == null) {
            return;
        }

        AccountTokenReq req = new AccountTokenReq(uid, new XGTokenInfo(xgId.intValue(), token));
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // execute() is synchronous and blocks this thread, so this method must not be called
            // on the Android main thread.
            result = XgServiceHolder.getXgService().setAccountToken(req).execute();
            Result.boxValue(result);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.a(throwable);
            Result.boxValue(result);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            System.out.print("set account failed. " + exceptionOrNull);
        }
        // A non-2xx reply still arrives here as a Response, and its body may be null.
        Response response = (Response) (Result.isFailure(result) ? null : result);
        if (response != null) {
            DataWrap wrap = (DataWrap) response.body();
            Logger3.debug("XG", "set account success " + (wrap != null ? (BaseResp) wrap.data : null));
        }
    }
}
