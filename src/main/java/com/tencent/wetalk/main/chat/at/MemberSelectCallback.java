package com.tencent.wetalk.main.chat.at;

import android.app.Activity;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MemberSelectCallback extends Lambda implements Function3 {
    final AtSearchActivity activity;

    MemberSelectCallback(AtSearchActivity atSearchActivity) {
        super(3);
        this.activity = atSearchActivity;
    }

    @Override
    public Object invoke(Object member, Object position, Object moreClicked) {
        onMemberSelected((MemberInfoNew) member, ((Number) position).intValue(), ((Boolean) moreClicked).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onMemberSelected(MemberInfoNew memberInfoNew, int i, boolean z) {
        Intrinsics.checkParameterIsNotNull(memberInfoNew, "member");
        // AtMemberSelectActivity reads the member back only under this key and only when the
        // result is RESULT_OK, so both must stay in step with that check.
        this.activity.getResultIntent().putExtra("extra.out.member", memberInfoNew);
        this.activity.setResult(Activity.RESULT_OK, this.activity.getResultIntent());
        this.activity.finish();
    }
}
