/*
 * Action-sheet item handler that flips one member's seat state through the activity's view model.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.tencent.wetalk.main.voice.base.VoiceMember;

final class ToggleMicAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final VoicePersonalActivity activity;
    final VoiceMember member;

    public final void onToggleMicClick(ActionSheetDialog.Item sheetItem, int index) {
        Intrinsics.checkParameterIsNotNull(sheetItem, "<anonymous parameter 0>");
        // The new value is the inverse of isSpeakerEnabled read at the moment of the pick: a
        // member with speaker enabled is set off the seat, one without is set on it, and no
        // coroutine is started.
        this.activity.getViewModel().setUserOnSeat(this.member.getUserId(), !this.member.isSpeakerEnabled());
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item o, Integer o1) {
        this.onToggleMicClick(o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    ToggleMicAction(VoicePersonalActivity activity, VoiceMember member) {
        super(2);
        this.activity = activity;
        this.member = member;
    }
}
