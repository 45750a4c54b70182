/*
 * Error callback held by an EditStickerResultCoroutine for a failed DataResponse<PicInfo> request:
 * it hides the progress indicator and shows a toast with the message ErrorViews builds from the
 * response's error; invoke adapts it to Function1 and returns Unit.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.PicInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UploadResultCallback extends Lambda implements Function1 {
        final EditStickerResultCoroutine this$0;

        UploadResultCallback(EditStickerResultCoroutine editStickerResultCoroutine) {
            this.this$0 = editStickerResultCoroutine;
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            handleResult((ApiErrorResponse) o);
            return Unit.INSTANCE;
        }

        public final void handleResult(ApiErrorResponse<DataResponse<PicInfo>> apiErrorResponse) {
            Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
            // this$0.this$0 reaches the object the coroutine was created for, which
            // EditStickerActivity passes as itself; progress is hidden before the toast appears.
            this.this$0.this$0.hideProgress();
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.this$0.this$0, apiErrorResponse.getError(), null, null));
        }
    }
