package com.tencent.wetalk.core.httpservice;

import android.os.SystemClock;

import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.DeviceInfo;
import com.tencent.wglogin.datastruct.AuthType;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Result;
import unnamed.ht;
import okio.BufferedSource;

/**
 * Sends every request with rebuilt Cookie, Host, SessionID and RequestID headers, and resends it
 * once with the refresh flag set when the first response matches an invalid-ticket body.
 */
public final class CookieRefreshInterceptor implements Interceptor {

    private final String host;

    public CookieRefreshInterceptor(String host) {
        this.host = host;
    }

    private boolean isCookieInvalid(Response response) {
        ResponseBody body = response.a();
        if (body != null) {
            BufferedSource source = body.x();
            if (source != null) {
                try {

                    Result.a companion = Result.Companion;
                    // check code -4 or result 101
                    long start = SystemClock.elapsedRealtime();
                    source.c(Long.MAX_VALUE); // Buffer the entire body.

                    String string = source.j()
                            .clone().a(Charset.forName("UTF-8"));
                    ht.a("CoreRetrofits", "check ticket cost: "
                            + (SystemClock.elapsedRealtime() - start));

                    // Only these two literal JSON openings mark the ticket invalid; the response
                    // is otherwise kept as it is.
                    return StringsKt.a((CharSequence) string, (CharSequence) "{\"code\":0,\"msg\":0,\"data\":{\"result\":101", false, 2, (Object) null)
                            || StringsKt.a((CharSequence) string, (CharSequence) "{\"code\":-4", false, 2, (Object) null);

                } catch (Throwable e) {
                    // A failure while reading the body counts as a valid cookie, so the first
                    // response is returned and never retried.
                    Result.a companion = Result.Companion;
                    return false;
                }
            }
        }
        // A response without a body or source is treated as valid.
        return false;
    }

    @Override
    public Response intercept(Interceptor.a chain) throws IOException {
        Response response = chain.a(buildRequest(chain, false));
        if (isCookieInvalid(response)) {
            ht.e("CoreRetrofits", "invalid cookie");
            // Retried at most once; the second response is returned even if it is also invalid.
            return chain.a(buildRequest(chain, true));
        }
        return response;
    }

    private Request buildRequest(Interceptor.a chain, boolean refresh) {
        try {
            Request.a newReqBuilder = chain.b().f();
            String cookieHeader = buildCookieHeader(refresh);
            if (cookieHeader != null) {
                newReqBuilder.a("Cookie", cookieHeader);
            }
            newReqBuilder.a("Host", host);
            newReqBuilder.a("SessionID", ClockSyncManager.INSTANCE.getUserIdentifyId());
            // runBlocking holds the interceptor's thread until the coroutine yields the id.
            newReqBuilder.a("RequestID", String.valueOf(((Number) BuildersKt.runBlocking$default(null, new RequestIdCoroutine(null), 1, null)).longValue()));
            return newReqBuilder.a();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null when the user id or ticket is null, and the request is then sent without a
     * Cookie header. The user type is -1 when there is no auth type, e.g. "tgp_id=42;
     * tgp_ticket=t1; tgp_user_type=-1; device_id=d1".
     */
    private String buildCookieHeader(boolean refresh) {
        try {
            // 登录相关信息获取失败则依然发出请求，但不带 Cookie
            String id = AppCore.getAuthManager().getUserId();
            AuthType authType = AppCore.getAuthManager().getAuthType();
            int type = authType == null ? -1 : authType.getValue();
            String deviceId = DeviceInfo.INSTANCE.getDeviceId(CoreApplication.get());
            // The refresh flag is passed through to the ticket coroutine, and runBlocking waits
            // for it.
            String ticket = (String) BuildersKt.runBlocking$default(null, new WGTicketCookieCoroutine(refresh, null), 1, null);

            if (id != null && ticket != null) {
                StringBuilder cookie = new StringBuilder();
                cookie.append("tgp_id=").append(id).append("; ");
                cookie.append("tgp_ticket=").append(ticket).append("; ");
                cookie.append("tgp_user_type=").append(type).append("; ");
                cookie.append("device_id=").append(deviceId);
                return cookie.toString();
            } else {
                return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
