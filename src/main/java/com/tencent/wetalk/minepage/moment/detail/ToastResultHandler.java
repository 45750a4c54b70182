/*
 * Shared error callback for failed requests. It turns the error into a base error, gets a display
 * message from ErrorViews, and shows it as a toast.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ToastResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	/**
	 * The handler keeps no state, so one instance serves every caller.
	 */
	public static final ToastResultHandler INSTANCE = new ToastResultHandler();

	ToastResultHandler() {
		super(1);
	}

	@Override
	public Unit invoke(Object obj) {
		handleToastResult((ApiErrorResponse) obj);
		return Unit.INSTANCE;
	}

	public final void handleToastResult(ApiErrorResponse<BaseResp> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
	}
}
