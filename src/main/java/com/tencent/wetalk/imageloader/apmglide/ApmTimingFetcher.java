/*
 * Downloads a GlideUrl as HttpUrlFetcher does and reports per URL to ApmReporter: the string
 * "failed" when loading throws, otherwise the elapsed seconds and size in KB.
 */
package com.tencent.wetalk.imageloader.apmglide;

import android.os.SystemClock;

import java.io.InputStream;

import unnamed.ApmReporter;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.Priority;

public class ApmTimingFetcher extends HttpUrlFetcher {

    private final GlideUrl model;

    public ApmTimingFetcher(GlideUrl model) {
        super(model);
        this.model = model;
    }

    @Override
    public InputStream loadData(Priority options) throws Exception {
        String url = model != null ? model.toStringUrl() : null;
        Long startUptimeMillis = SystemClock.uptimeMillis();
        InputStream inputStream;
        int inSize;
        try {
            inputStream = super.loadData(options);
            // A null stream returns without any report.
            if (inputStream == null) {
                return null;
            }
            // available() counts only bytes readable without blocking, so for a network stream it
            // can be below the full body size.
            inSize = inputStream.available();
        } catch (Exception ex) {
            if (url != null) {
                ApmReporter.reportString(url, "failed");
            }
            // Rethrown after reporting so Glide still sees the failure; with a null model neither
            // report is sent.
            throw ex;
        }
        long size = inSize;
        // For example, a start at uptime 1000 ms, an end at 1750 ms and 2048 bytes report 0.75 and
        // 2.0.
        if (url != null) {
            // elapsed seconds and size in KB
            ApmReporter.reportFloat(url, (float) ((SystemClock.uptimeMillis() - startUptimeMillis.longValue()) * 1.0) / 1000.0F, (float) (size * 1.0 / 1024.0));
        }
        return inputStream;
    }
}
