/*
 * Turns a tap on an action sheet item into a retry of the video activity; which item or position
 * was tapped makes no difference.
 */
package com.tencent.wetalk.main.chat.video;

import org.jetbrains.annotations.NotNull;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RetryClickHandler extends Lambda implements Function2 {
    public final void onRetry(@NotNull ActionSheetDialog.Item item, int position) {
        activity.retry();
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The untyped two-argument entry point casts its arguments, so anything other than an Item
        // and a Number raises ClassCastException; it returns Unit because the handler yields no
        // value.
        this.onRetry((ActionSheetDialog.Item)item, ((Number)position).intValue());
        return Unit.INSTANCE;
    }

    RetryClickHandler(VideoPlayActivity activity) {
        super(2);
        this.activity = activity;
    }

  final VideoPlayActivity activity;
}
