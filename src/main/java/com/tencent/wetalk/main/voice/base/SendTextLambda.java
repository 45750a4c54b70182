/*
 * Callback for the landscape chat input: each submitted string is checked for null and passed to
 * the activity's sendTextMsg.
 */
package com.tencent.wetalk.main.voice.base;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SendTextLambda extends Lambda implements Function1  {
    final SendTextClickListener outer;

    @Override
    public Object invoke(Object content) {
        // The argument must be a String; a null one makes the parameter check below throw before
        // anything is sent.
        sendTypedText((String) content);
        return Unit.INSTANCE;
    }

    public final void sendTypedText(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.outer.owner.sendTextMsg(content);
    }

    SendTextLambda(SendTextClickListener clickListener){
            super(1);
        outer = clickListener;
        }
}
