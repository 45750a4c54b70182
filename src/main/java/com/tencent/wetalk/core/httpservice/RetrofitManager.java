/*
 * Builds and caches one Retrofit per ServerType. On the first request for a type, getRetrofit
 * reads that type's base URL from EnvironmentManager and extracts its host for the cookie
 * interceptor. It then wires up Gson conversion, the WeTalk call adapter and a logging OkHttp
 * client. Later requests return the cached instance, so an environment change after that point
 * does not reach it.
 */
package com.tencent.wetalk.core.httpservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitManager {

    public static final RetrofitManager instance = new RetrofitManager();
    private static final HashMap<ServerType, Retrofit> retrofits = new HashMap<>();

    private RetrofitManager() {
    }

    private final String extractHost(String url) {
        try {
            URL url2 = new URL(url);
            return url2.getHost();
        } catch (MalformedURLException e) {
            throw new RuntimeException("illegal base url: " + url);
        }
    }

    private final OkHttpClient createClient(String host) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
        // BODY level logs the headers and full bodies of every request and response through
        // HttpLogger.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so the cookie
        // interceptor sees each request before the logger does.
        builder.addInterceptor(new CookieRefreshInterceptor(host));

        builder.addInterceptor(logging);

        OkHttpClient client = builder.build();
        return client;
    }

    private final Retrofit createRetrofit(ServerType type) {
        String extractHost = extractHost(type.getUrl());
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(type.getUrl());

        builder.addConverterFactory(GsonConverterFactory.create());

        builder.addCallAdapterFactory(WeTalkCallAdapterFactory.companion.createFactory());

        builder.client(createClient(extractHost));
        Retrofit retrofit = builder.build();
        return retrofit;
    }

    public final Retrofit getRetrofit(ServerType type) {
        Retrofit retrofit = retrofits.get(type);
        if (retrofit == null) {
            retrofit = createRetrofit(type);
            retrofits.put(type, retrofit);
        }
        return retrofit;
    }

    public enum ServerType implements BaseUrlProvider {
        WE_TALK {
            @Override
            public String getUrl() {
                return EnvironmentManager.instance.getBaseUrl();
            }
        },
        QOS_REPORT {
            @Override
            public String getUrl() {
                return EnvironmentManager.instance.getRepUrl();
            }
        }
    }

    private interface BaseUrlProvider {
        String getUrl();
    }
}
