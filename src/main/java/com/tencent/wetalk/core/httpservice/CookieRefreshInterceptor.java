/*
 * Adds Cookie, Host, SessionID and RequestID headers to every outgoing request and retries once
 * with a refreshed ticket when the response body shows the cookie was rejected. intercept builds a
 * request with a possibly cached ticket, peeks at the buffered body without consuming it, and on
 * rejection closes that response and proceeds again with refresh set. The ticket fetch and the
 * request id both block the calling thread through runBlocking. Checked exceptions from request
 * building are rethrown unwrapped through sneakyThrow.
 */
package com.tencent.wetalk.core.httpservice;

import android.os.SystemClock;

import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.eventreport.DeviceInfo;
import com.tencent.wglogin.datastruct.AuthType;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Logger3;
import okio.BufferedSource;

public final class CookieRefreshInterceptor implements Interceptor {

    private final String host;

    public CookieRefreshInterceptor(String host) {
        this.host = host;
    }

    private boolean isCookieInvalid(Response response) {
        ResponseBody body = response.body();
        if (body != null) {
            BufferedSource source = body.source();
            if (source != null) {
                try {

                    // check code -4 or result 101
                    long start = SystemClock.elapsedRealtime();
                    // Loads the whole body into the source's buffer; reading a clone leaves the
                    // buffer intact, so the caller can still read the full body afterwards.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.

                    String string = source.buffer()
                            .clone().readString(Charset.forName("UTF-8"));
                    Logger3.debug("CoreRetrofits", "check ticket cost: "
                            + (SystemClock.elapsedRealtime() - start));

                    // These are exact prefix matches, so a body with leading whitespace or a
                    // different key order counts as a valid cookie.
                    return string.startsWith("{\"code\":0,\"msg\":0,\"data\":{\"result\":101")
                            || string.startsWith("{\"code\":-4");

                } catch (Throwable e) {
                    // Any read or decode failure is treated as a valid cookie, so the original
                    // response is returned unchanged.
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(buildRequest(chain, false));
        if (isCookieInvalid(response)) {
            Logger3.error("CoreRetrofits", "invalid cookie");
            // OkHttp needs the previous response closed before the chain can proceed again.
            response.close();
            // The retried response is returned without being checked, so there is at most one
            // retry per request.
            return chain.proceed(buildRequest(chain, true));
        }
        return response;
    }

    private Request buildRequest(Interceptor.Chain chain, boolean refresh) {
        try {
            Request.Builder newReqBuilder = chain.request().newBuilder();
            String cookieHeader = buildCookieHeader(refresh);
            if (cookieHeader != null) {
                newReqBuilder.header("Cookie", cookieHeader);
            }
            newReqBuilder.header("Host", host);
            // Host and SessionID are set on both the first attempt and the retry.
            newReqBuilder.header("SessionID", ClockSyncManager.instance.getUserIdentifyId());
            // Blocks the interceptor thread until the coroutine yields the id, then unboxes it
            // through Number.
            newReqBuilder.header("RequestID", String.valueOf(((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RequestIdCoroutineKt.requestId(continuation))).longValue()));
            return newReqBuilder.build();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private String buildCookieHeader(boolean refresh) {
        try {
            // 登录相关信息获取失败则依然发出请求，但不带 Cookie
            String id = AppCore.getAuthManager().getUserId();
            AuthType authType = AppCore.getAuthManager().getAuthType();
            // -1 stands in the cookie when the auth manager reports no auth type.
            int type = authType == null ? -1 : authType.getValue();
            String deviceId = DeviceInfo.INSTANCE.getDeviceId(CoreApplication.get());
            // refresh is passed through, so only the retry path asks for a fresh ticket.
            String ticket = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> WGTicketCookieCoroutineKt.fetchTicket(refresh, continuation));

            // deviceId is not checked here; a null value is appended as the text "null" by
            // StringBuilder.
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
