/*
 * Action sheet handler for the mic forbid entry: a tap launches a coroutine bound to the
 * activity's lifecycle, which runs forbidMicContinuation for the member captured at construction.
 * The tapped item and its index are not used beyond the null check.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.voice.base.VoiceMember;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ForbidMicClickListener extends Lambda implements Function2 {
    final VoiceGuildActivity activity;
    final VoiceMember member;

    public final void onClick(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> ForbidMicContinuationKt.forbidMicContinuation(this.activity, this.member, continuation));
    }

    @Override
    public Object invoke(Object item, Object index) {
        // The index arrives boxed as a Number, so any numeric box type is accepted before it is
        // narrowed to int.
        onClick((ActionSheetDialog.Item) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    ForbidMicClickListener(VoiceGuildActivity voiceGuildActivity, VoiceMember voiceMember) {
        super(2);
        this.activity = voiceGuildActivity;
        this.member = voiceMember;
    }
}
