/*
 * Mirrors every X5 log line into the app log. Each level override first lets TbsLogClient handle
 * the line as before, then sends the same tag and text to Logger3 at the matching level: d to
 * debug, e to error, i to info, v to verbose, w to warn.
 */
package com.tencent.wetalk.splash;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

import unnamed.Logger3;

// 通过X5 TbsLogClient 将X5内核日志同时转发到应用日志中
public final class TbsLogForwarder extends TbsLogClient {

    @Override
    public void d(String tag, String tips) {
        // The super call keeps the SDK's own log output; without it, only the app-side copy would
        // remain.
        super.d(tag, tips);
        Logger3.debug(tag, tips);
    }

    @Override
    public void e(String tag, String tips) {
        super.e(tag, tips);
        Logger3.error(tag, tips);
    }

    @Override
    public void i(String tag, String tips) {
        super.i(tag, tips);
        Logger3.info(tag, tips);
    }

    @Override
    public void v(String tag, String tips) {
        super.v(tag, tips);
        Logger3.verbose(tag, tips);
    }

    @Override
    public void w(String tag, String tips) {
        super.w(tag, tips);
        Logger3.warn(tag, tips);
    }

    TbsLogForwarder(Context context) {
        super(context);
    }
}
