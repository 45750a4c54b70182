/*
 * Action-sheet callback that flips one captured member's seat state through the activity's view
 * model.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.main.voice.base.VoiceMember;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ToggleMemberMuteClickHandler extends Lambda implements Function2 {
    final VoiceGuildActivity activity;
    final VoiceMember member;

    public final void onToggleMute(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        // The new value is the opposite of the member's speaker flag at click time: a member whose
        // isSpeakerEnabled() is true is sent false, and one whose flag is false is sent true.
        this.activity.getViewModel().setUserOnSeat(this.member.getUserId(), !this.member.isSpeakerEnabled());
    }

    ToggleMemberMuteClickHandler(VoiceGuildActivity voiceGuildActivity, VoiceMember voiceMember) {
        super(2);
        this.activity = voiceGuildActivity;
        this.member = voiceMember;
    }

    /**
     * Casts the generic arguments; the index must be a Number and is unused.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object item, Object num) {
        onToggleMute((ActionSheetDialog.Item) item, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
