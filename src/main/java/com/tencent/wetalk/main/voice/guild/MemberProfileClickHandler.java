/*
 * Action-sheet callback that opens the personal page of a captured member, using the activity it
 * was built with as the launch context.
 */
package com.tencent.wetalk.main.voice.guild;

import android.content.Context;

import com.tencent.wetalk.main.voice.base.VoiceMember;
import com.tencent.wetalk.minepage.PersonalActivity;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MemberProfileClickHandler extends Lambda implements Function2 {
    final VoiceGuildActivity activity;
    final VoiceMember member;

    /**
     * The item is only null-checked and the index is ignored; the page opened is always for the
     * user id of the member captured at construction.
     */
    public final void openMemberProfile(ActionSheetDialog.Item item, int i) {
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        PersonalActivity.Companion companion = PersonalActivity.Companion;
        Context context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        companion.launch(context, this.member.getUserId());
    }

    MemberProfileClickHandler(VoiceGuildActivity voiceGuildActivity, VoiceMember voiceMember) {
        super(2);
        this.activity = voiceGuildActivity;
        this.member = voiceMember;
    }

    /**
     * Unpacks the generic arguments, casting the index to Number, and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object item, Object num) {
        openMemberProfile((ActionSheetDialog.Item) item, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
