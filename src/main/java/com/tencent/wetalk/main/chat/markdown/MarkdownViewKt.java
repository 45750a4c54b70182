/*
 * Renders a markdown string into a TextView by handing it, with an optional Integer, to the
 * MarkdownRenderer obtained for the view's context.
 */
package com.tencent.wetalk.main.chat.markdown;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownViewKt {
    public static /* synthetic */ void setMarkdown$default(TextView textView, String str, Integer num, int i, Object obj) {
        // Bit 2 of the mask marks the Integer as omitted, so a caller that passes only the string
        // gets null here.
        if ((i & 2) != 0) {
            num = null;
        }
        setMarkdown(textView, str, num);
    }

    public static final void setMarkdown(TextView receiver, String str, Integer num) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$setMarkdown");
        Intrinsics.checkParameterIsNotNull(str, "markdownString");
        MarkdownRenderer.Companion companion = MarkdownRenderer.Companion;
        Context context = receiver.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        companion.get(context).setMarkdownText(receiver, str, num);
    }
}
