/*
 * Builds the LoadingPage for CheckInHistoryFragment when its lazy property is first read, with a
 * HistoryRetryListener as the retry handler.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.content.Context;

import com.tencent.wetalk.widget.LoadingPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HistoryLoadingPageInitializer extends Lambda<LoadingPage> implements Function0<LoadingPage> {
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
        // The listener keeps this initializer, and through it the fragment, so it can reach the
        // view model on retry.
        page.setRetryHandler(new HistoryRetryListener(this));
        return page;
    }

    HistoryLoadingPageInitializer(CheckInHistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final CheckInHistoryFragment fragment;

}
