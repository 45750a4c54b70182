/*
 * Forwards clicks on a page's plain ImageView to the adapter's click callback, read at click time.
 * With no callback set the click is ignored, the same as for the scalable view.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SpecialImageClickListener implements View.OnClickListener {
    final ImagePreviewAdapter adapter;

    SpecialImageClickListener(ImagePreviewAdapter imagePreviewAdapter) {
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
