/*
 * Success callback of GuildIconCommitCoroutine: once the icon change is accepted, it shows a
 * success toast and records the committed picture URL as the activity's result.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class PicModifySuccessHandler extends Lambda implements Mapper {
    @Override
    public Object invoke(Object response) {
        onResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommonToast.showAppToast(coroutine.this$0.getString(R.string.modifySuccess));
        // setResultPicUrl stores the URL under new_pic_url with RESULT_OK, which lets the screen
        // that opened the preview receive the new picture.
        coroutine.this$0.setResultPicUrl(coroutine.$picUrl);
    }

    PicModifySuccessHandler(GuildIconCommitCoroutine commitCoroutine) {
        super(1);
        coroutine = commitCoroutine;
    }

    final GuildIconCommitCoroutine coroutine;
}
