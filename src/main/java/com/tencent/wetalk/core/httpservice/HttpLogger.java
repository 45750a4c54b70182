/*
 * Adapter that forwards each line from OkHttp's logging interceptor to Logger3 at debug level,
 * under the tag HttpLogging.
 */
package com.tencent.wetalk.core.httpservice;

import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.Logger3;

final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger INSTANCE = new HttpLogger();

    HttpLogger() {
    }

    @Override
    public final void log(String str) {
        Logger3.debug("HttpLogging", str);
    }
}
