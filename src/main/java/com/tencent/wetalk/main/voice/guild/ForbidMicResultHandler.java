/*
 * Success callback for a mic forbid or unforbid request: the flag fixed at construction picks a
 * confirmation string, which is shown as a toast through the activity's resources. Only the
 * arrival of the response matters; its content is not read.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ForbidMicResultHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoiceGuildActivity activity;
    final boolean forbid;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        onForbidMicResult((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onForbidMicResult(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        int i;
        // True means the member's mic was just forbidden and false that it was allowed again, and
        // each case has its own string.
        if (forbid) {
            i = R.string.forbid_mic_success;
        } else {
            i = R.string.un_forbid_mic_success;
        }
        CommonToast.showToast(this.activity.getString(i));
    }

    ForbidMicResultHandler(VoiceGuildActivity activity, boolean z) {
        super(1);
        this.activity = activity;
        this.forbid = z;
    }
}
