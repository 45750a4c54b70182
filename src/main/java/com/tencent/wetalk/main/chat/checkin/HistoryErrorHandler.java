/*
 * Error callback for history requests. It turns an ApiErrorResponse into an error Resource on the
 * view model's results, keeping the list already held there so the rows can stay shown alongside
 * the error.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LiveDataKt;
import unnamed.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class HistoryErrorHandler extends Lambda implements Function1 {
    public void handleResult(ApiErrorResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // If asMutableLiveData returns null, this throws a NullPointerException.
        MutableLiveData results = LiveDataKt.asMutableLiveData(this.viewModel.getResults());
        if (results == null) {
            Intrinsics.throwNpe();
        }

        Resource.Companion companion = Resource.Companion;
        Throwable error = response.getError();
        // Example: if results holds 20 records, the error resource carries those 20; with no value
        // yet, it carries null data.
        Resource current = (Resource)this.viewModel.getResults().getValue();
        results.setValue(companion.error(error, current != null ? (List)current.getData() : null));
    }

    @Override
    public Object invoke(Object v) {
        this.handleResult((ApiErrorResponse) v);
        return Unit.INSTANCE;
    }

    HistoryErrorHandler(CheckInHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final CheckInHistoryViewModel viewModel;

}
