/*
 * Success handler for a topping change started by ModifyToppingCoroutine. It hides the progress
 * indicator and sets the top preference's switch to the coroutine's isTopping value.
 */
package com.tencent.wetalk.channel;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TopSwitchCallback extends Lambda implements Function1 {
    final ModifyToppingCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.coroutine.activity.hideProgress();
        // Both views are looked up through the activity on each call; a missing view throws at the
        // Intrinsics checks.
        View topPreference = this.coroutine.activity.findViewById(ViewIds.topPreference);
        Intrinsics.checkExpressionValueIsNotNull(topPreference, "topPreference");
        CheckBox checkBox = (CheckBox) topPreference.findViewById(ViewIds.switchValue);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "topPreference.switchValue");
        // The switch is set only in this success path; ModifyErrorCallback leaves it as it was.
        checkBox.setChecked(this.coroutine.isTopping);
    }

    TopSwitchCallback(ModifyToppingCoroutine modifyToppingCoroutine) {
        super(1);
        this.coroutine = modifyToppingCoroutine;
    }
}
