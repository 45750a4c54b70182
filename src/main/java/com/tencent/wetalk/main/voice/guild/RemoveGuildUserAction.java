/*
 * Success callback that drops a user from the view model's participant list after a removal from
 * the guild succeeds. It reads the current value of the participants LiveData and copies it. It
 * then removes every entry whose user id equals userId, using RemoveGuildUserMatcher, and sets the
 * copy back so that observers receive a new list instance.
 */
package com.tencent.wetalk.main.voice.guild;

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

final class RemoveGuildUserAction extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final String userId;
    final VoiceGuildViewModel viewModel;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        onRemoveFromGuildResult((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onRemoveFromGuildResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MutableLiveData liveData = viewModel.getParticipantsMediator();
        List old = (List) viewModel.getParticipantsMediator().getValue();
        List list;
        // Copying avoids changing the list that observers already hold; a null current value is
        // not an error and is simply set back as null.
        if (old != null && (list = CollectionsKt.toMutableList((Collection) old)) != null) {
            CollectionsKt.removeAll(list, new RemoveGuildUserMatcher(this));
        } else {
            list = null;
        }
        // LiveData's setValue must be called on the main thread.
        liveData.setValue(list);
    }

    RemoveGuildUserAction(VoiceGuildViewModel viewModel, String str) {
        super(1);
        this.viewModel = viewModel;
        this.userId = str;
    }
}
