/*
 * Action-sheet item handler that runs kickOutOfVoice for the captured voice member inside a
 * coroutine started with launchLifecycle on the activity.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.main.voice.base.VoiceMember;

final class RemoveUserAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final VoicePersonalActivity activity;
    final VoiceMember member;

    public final void onRemoveUserClick(ActionSheetDialog.Item sheetItem, int index) {
        Intrinsics.checkParameterIsNotNull(sheetItem, "<anonymous parameter 0>");
        // The item and index are not used; each pick starts its own coroutine, so repeated taps
        // start repeated requests.
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> KickOutOfVoiceContinuationKt.kickOutOfVoice(this.activity, this.member, continuation));
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item o, Integer o1) {
        this.onRemoveUserClick(o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    RemoveUserAction(VoicePersonalActivity activity, VoiceMember member) {
        super(2);
        this.activity = activity;
        this.member = member;
    }
}
