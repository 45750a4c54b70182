/*
 * Registers a user's account token with the XG service in one blocking call and logs the outcome.
 */
package com.tencent.wetalk.core.httpservice;

import unnamed.Logger3;
import retrofit2.Response;
import kotlin.Result;
import kotlin.ResultKt;

public final class XgAccountManager {

    public static final XgAccountManager instance = new XgAccountManager();

    private XgAccountManager() {
    }

    public final void setAccount(String uid, Integer xgId, String token) {
        // Any missing argument makes the call a silent no-op.
        if (uid == null || xgId == null || token == null) {
            return;
        }

        AccountTokenReq req = new AccountTokenReq(uid, new XGTokenInfo(xgId.intValue(), token));
        Object result;
        try {
            // execute runs synchronously on the calling thread. Any throwable, such as an
            // IOException, is caught and turned into a failure value instead of propagating.
            result = XgServiceHolder.getXgService().setAccountToken(req).execute();
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            System.out.print("set account failed. " + exceptionOrNull);
        }
        Response response = (Response) (result instanceof Result.Failure ? null : result);
        // A non-2xx reply still arrives as a Response, so it reaches this success log with a null
        // body and prints null.
        if (response != null) {
            DataWrap wrap = (DataWrap) response.body();
            Logger3.debug("XG", "set account success " + (wrap != null ? (BaseResp) wrap.data : null));
        }
    }
}
