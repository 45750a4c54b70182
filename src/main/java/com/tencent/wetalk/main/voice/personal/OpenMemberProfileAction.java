/*
 * Action-sheet item handler that opens the profile page of the captured voice member by passing
 * the member's user id to PersonalActivity's companion launch method, with the voice activity as
 * context.
 */
package com.tencent.wetalk.main.voice.personal;

import android.content.Context;

import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.main.voice.base.VoiceMember;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OpenMemberProfileAction extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {
    final VoicePersonalActivity activity;
    final VoiceMember member;

    public final void openMemberProfile(ActionSheetDialog.Item sheetItem, int index) {
        // The sheet item must be non-null even though it is otherwise unused; the index is
        // ignored.
        Intrinsics.checkParameterIsNotNull(sheetItem, "<anonymous parameter 0>");
        PersonalActivity.Companion companion = PersonalActivity.Companion;
        Context context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Runs directly on the click, without the coroutine used by the member actions that send
        // requests.
        companion.launch(context, this.member.getUserId());
    }

    @Override
    public Unit invoke(ActionSheetDialog.Item o, Integer o1) {
        this.openMemberProfile(o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    OpenMemberProfileAction(VoicePersonalActivity activity, VoiceMember member) {
        super(2);
        this.activity = activity;
        this.member = member;
    }
}
