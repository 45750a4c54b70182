/*
 * Action-sheet item handler that forbids one voice member's mic by running a new ForbidMicAction
 * for that member inside a coroutine started with launchLifecycle on the activity.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.voice.base.VoiceMember;

final class MemberMuteAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final VoicePersonalActivity activity;
    final VoiceMember member;

    public final void onMemberMuteClick(ActionSheetDialog.Item sheetItem, int index) {
        Intrinsics.checkParameterIsNotNull(sheetItem, "<anonymous parameter 0>");
        // A fresh ForbidMicAction is built on every pick and invoked with the coroutine's
        // continuation; the sheet item and index play no part.
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> new ForbidMicAction(this.activity, this.member).invoke(continuation));
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item o, Integer o1) {
        this.onMemberMuteClick(o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    MemberMuteAction(VoicePersonalActivity activity, VoiceMember member) {
        super(2);
        this.activity = activity;
        this.member = member;
    }
}
