/*
 * Forwards clicks on a page's scalable image view to the adapter's click callback. The callback is
 * read at click time, so one set later still applies, and a null callback makes the click do
 * nothing.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ContentImageClickListener implements View.OnClickListener {
    final ImagePreviewAdapter adapter;

    ContentImageClickListener(ImagePreviewAdapter imagePreviewAdapter) {
        this.adapter = imagePreviewAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function1<View, Unit> clickListener = this.adapter.getClickListener();
        if (clickListener != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            clickListener.invoke(view);
        }
    }
}
