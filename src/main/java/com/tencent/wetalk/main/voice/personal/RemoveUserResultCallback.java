/*
 * On a successful remove-user response, drops every member whose user id equals userId from the
 * view model's participant LiveData. It copies the current list, removes matches with a
 * UserIdMatchPredicate that reads userId back from this callback, and sets the copy as the new
 * value.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RemoveUserResultCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoicePersonalViewModel viewModel;
    final String userId;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> response) {
        this.handleRemoveResult((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    public final void handleRemoveResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MutableLiveData memberData = this.viewModel.getParticipantsMediator();
        List current = (List)this.viewModel.getParticipantsMediator().getValue();
        List updated;
        // Works on a copy, not on the list already set in the LiveData. Example: members A, B, A
        // with userId A leave just B; if no list is set yet, the value is set to null.
        if (current != null && (updated = CollectionsKt.toMutableList((Collection)current)) != null) {
            CollectionsKt.removeAll(updated, new UserIdMatchPredicate(this));
        } else {
            updated = null;
        }

        memberData.setValue(updated);
    }

    RemoveUserResultCallback(VoicePersonalViewModel viewModel, String userId) {
        // Arity 1 matches the single response argument of invoke.
        super(1);
        this.viewModel = viewModel;
        this.userId = userId;
    }
}
