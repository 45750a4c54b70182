/*
 * Finishes a successful announcement change for ModifyAnnouncementContinuation: the fragment
 * adopts the new text, a success toast appears, the fragment records the announcement as its
 * result, and the hosting activity closes.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ModifySuccessHandler2 extends Lambda implements Mapper {
    final /* synthetic */ ModifyAnnouncementContinuation continuation;

    public final void onModifySuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GuildAnnouncementFragment.setAnnouncement(continuation.fragment, continuation.newAnnouncement);
        CommonToast.showToast(GuildAnnouncementFragment.getStringById(continuation.fragment, R.string.modifySuccess));
        GuildAnnouncementFragment fragment = continuation.fragment;
        // The result is read back from the fragment after setAnnouncement, so it carries the text
        // just committed.
        GuildAnnouncementFragment.setResultWithLogOf(fragment, GuildAnnouncementFragment.getAnnouncement(fragment));
        Activity it2 = continuation.fragment.getActivity();
        // A detached fragment has no activity, and finishing is then skipped.
        if(it2 != null)
            it2.finish();
    }

    @Override
    public Object invoke(Object response) {
        onModifySuccess((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    ModifySuccessHandler2(ModifyAnnouncementContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
