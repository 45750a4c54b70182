/*
 * Reads the "pass_ticket" boolean extra from the activity's intent on each call, giving false when
 * it is absent. invoke boxes the result for the Function0 interface.
 */
package com.tencent.wetalk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PassTicketProvider extends Lambda<Boolean> implements Function0<Boolean> {
    final WebViewActivity activity;

    @Override
    public Boolean invoke() {
        return needPassTicket();
    }

    public final boolean needPassTicket() {
        return this.activity.getIntent().getBooleanExtra("pass_ticket", false);
    }

    PassTicketProvider(WebViewActivity webViewActivity) {
        super(0);
        this.activity = webViewActivity;
    }
}
