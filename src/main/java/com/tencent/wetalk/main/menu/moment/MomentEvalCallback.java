/*
 * Receives the result of evaluating a moment update script in the web view and logs the script
 * with that result.
 */
package com.tencent.wetalk.main.menu.moment;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.wetalk.WebViewActivity;

final class MomentEvalCallback<T> implements ValueCallback<String> {

    /**
     * Stored only so the log entry can name the script that produced the result.
     */
    final String script;

    MomentEvalCallback(String script) {
        this.script = script;
    }

    @Override
    public final void onReceiveValue(String str) {
        WebViewActivity.Companion.getLogger().log("evaluate update moment js = " + script + ", result = " + str);
    }

}
