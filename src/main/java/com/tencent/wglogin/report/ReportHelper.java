/*
 * Serialises a report object to JSON with Gson and posts it synchronously to the given URL with
 * OkHttp. It returns the response body as text, and any exception is logged and becomes an empty
 * string.
 */
package com.tencent.wglogin.report;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppLog;

public class ReportHelper {
    private static final AppLog.TaggedLogger logger = new AppLog.TaggedLogger("WGAuth", "ReportHelper");

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * A shared static client, public and non-final, so any caller can replace it.
     */
    public static OkHttpClient httpClient = new OkHttpClient();

    private static Gson gson = new Gson();

    public static String report(String reportRoute, WgReportJson wgReportJson) throws IOException {
        try {

            String postJson = gson.toJson(wgReportJson);
            logger.info("report json=" + postJson);
            RequestBody body = RequestBody.create(jsonMediaType, postJson);

            Request.Builder baseBuilder = new Request.Builder().url(reportRoute);
            Request request = baseBuilder.post(body).build();
            logger.info("report url=" + reportRoute);
            // execute() blocks the calling thread until the response arrives.
            Response response = httpClient.newCall(request).execute();

            if (response.isSuccessful())
            {
                logger.info("post: success=" + response.code());
            } else
            {
                logger.debug("post: failed=" + response.code());
            }

            // The body is returned whatever the status code, so callers also get the server's body
            // on failed posts.
            String resultJson = response.body().string();
            logger.info("report resultJson=" + resultJson);
            return resultJson;

        } catch (Exception e) {
            // No exception leaves this method despite the throws clause, so callers must treat an
            // empty string as failure.
            logger.error(e.getMessage());
            return "";
        }
    }

}
