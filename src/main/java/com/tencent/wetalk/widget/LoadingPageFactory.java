/*
 * Lazily builds the web dialog's loading page from the fragment's context and hooks its retry
 * action to a ReloadListener, so a retry reloads the bottom web view.
 */
package com.tencent.wetalk.widget;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingPageFactory extends Lambda<LoadingPage> implements Function0<LoadingPage> {
    final WebDialogFragment fragment;

    @Override
    public final LoadingPage invoke() {
        Context context = fragment.getContext();
        // Throws when the fragment has no context, so the lazy page must first be read while the
        // fragment is attached.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        LoadingPage loadingPage = new LoadingPage(context);
        loadingPage.setRetryHandler(new ReloadListener(this));
        return loadingPage;
    }

    LoadingPageFactory(WebDialogFragment webDialogFragment) {
        super(0);
        this.fragment = webDialogFragment;
    }
}
