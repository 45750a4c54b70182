/*
 * Builds the LoadingPage for CheckInRuleFragment when its lazy property is first read, with a
 * RuleReloadListener as the retry handler.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.content.Context;

import com.tencent.wetalk.widget.LoadingPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RuleLoadingPageInitializer extends Lambda<LoadingPage> implements Function0<LoadingPage> {

    @Override
    public final LoadingPage invoke() {
        // The fragment must be attached at first access; a null context throws a
        // NullPointerException.
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        LoadingPage page = new LoadingPage(context);
        // The listener keeps this initializer so it can reach the fragment's web view on retry.
        page.setRetryHandler(new RuleReloadListener(this));
        return page;
    }

    RuleLoadingPageInitializer(CheckInRuleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final CheckInRuleFragment fragment;
}
