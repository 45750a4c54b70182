/*
 * Handles the outcome of creating a lottery for a LotteryCreateFragment. Both outcomes first log
 * and call access$runBaseAction on the fragment. On success it then shows a toast and opens the
 * detail for the returned lottery id. On failure it shows an error message built from the
 * BaseError.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLotteryCallback implements LotteryRepository.CreateLotteryListener {
    final LotteryCreateFragment fragment;

    @Override
    public void onCreateSuccess(LotteryInfo lotteryInfo) {
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        LotteryCreateFragment.access$getLogger$cp().i("create lottery success, lotteryId = " + lotteryInfo.getLotteryId());
        // Runs before the context check, so the fragment action still happens even if the null
        // context below throws.
        LotteryCreateFragment.access$runBaseAction(this.fragment);
        Context context = this.fragment.getContext();
        // Throws NullPointerException when the fragment has no context, so neither the toast nor
        // the detail navigation happens.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CommonToast.showToast(context.getString(R.string.lottery_create_success));
        LotteryMainActivity.Companion.openDetail(lotteryInfo.getLotteryId());
    }

    @Override
    public void onCreateFailure(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        LotteryCreateFragment.access$getLogger$cp().i("create lottery fail, error = " + error);
        LotteryCreateFragment.access$runBaseAction(this.fragment);
        CommonToast.showToast(this.fragment, ErrorViews.INSTANCE.errorMessage(error, null));
    }

    CreateLotteryCallback(LotteryCreateFragment fragment) {
        this.fragment = fragment;
    }
}
