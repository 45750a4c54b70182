/*
 * Action-sheet callback bound to one activity and one member. When invoked, it launches a
 * coroutine scoped to the activity's lifecycle that runs kickOutOfGuildContinuation for that
 * member.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.voice.base.VoiceMember;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RemoveMemberClickHandler extends Lambda implements Function2 {
    final VoiceGuildActivity activity;
    final VoiceMember member;

    public final void onRemoveConfirmed(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> KickOutOfGuildContinuationKt.kickOutOfGuildContinuation(this.activity, this.member, continuation));
    }

    RemoveMemberClickHandler(VoiceGuildActivity voiceGuildActivity, VoiceMember voiceMember) {
        super(2);
        this.activity = voiceGuildActivity;
        this.member = voiceMember;
    }

    /**
     * Casts the generic item and index. The index must be a Number and is otherwise unused, and a
     * null item makes the check throw before anything launches.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object item, Object num) {
        onRemoveConfirmed((ActionSheetDialog.Item) item, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
