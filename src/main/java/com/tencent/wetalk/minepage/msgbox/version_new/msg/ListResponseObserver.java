package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MsgInfo;

final class ListResponseObserver<T> implements Observer<ApiResponse<ListDataResponse<MsgInfo>>> {
    final MsgFragment fragment;

       @Override
       public final void onChanged(ApiResponse<ListDataResponse<MsgInfo>> response) {
           if (response != null) {
               ApiResponseKt.onSuccess(response, new MsgListSuccessHandler(this));
               if (response != null) {
                   ApiResponseKt.onFailure(response, new MsgListErrorHandler(this));
               }
           }

       }

    ListResponseObserver(MsgFragment fragment) {
        this.fragment = fragment;
     }

}
