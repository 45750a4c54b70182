/*
 * Success path of the detail screen's talk-permission query. It hides the progress indicator and
 * logs the returned permission. It then copies the permission value and the allowed role list into
 * the activity's ChannelInfo and refreshes the permission text.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TalkPermissionSuccessCallback extends Lambda implements Function1 {
    final TalkPermissionObserver observer;

    @Override
    public Object invoke(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<DataResponse<GetChnTalkPermissionResp>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        this.observer.activity.hideProgress();
        GetChnTalkPermissionResp data = successRsp.getBody().data;
        // Logs null when the response body has no data.
        ChannelDetailActivity.logger.info("query chn_talk_per success, per=" + (data != null ? Integer.valueOf(data.getTalkPermission()) : null));
        ChannelInfo channelInfo = this.observer.activity.getChannelInfo();
        GetChnTalkPermissionResp permissionData = successRsp.getBody().data;
        // A missing data object falls back to permission 1.
        channelInfo.allowedMessages = permissionData != null ? permissionData.getTalkPermission() : 1;
        // The list is cleared even when the response has no role list, so a missing list leaves it
        // empty rather than keeping the previous roles.
        this.observer.activity.getChannelInfo().canTalkRoleList.clear();
        GetChnTalkPermissionResp roleData = successRsp.getBody().data;
        if ((roleData != null ? roleData.getCanTalkRoleList() : null) != null) {
            ArrayList<String> arrayList = this.observer.activity.getChannelInfo().canTalkRoleList;
            GetChnTalkPermissionResp listData = successRsp.getBody().data;
            // The role list is read a second time here; the throwNpe branch fires only if this
            // read returns null after the first did not.
            List<String> canTalkRoleList = listData != null ? listData.getCanTalkRoleList() : null;
            if (canTalkRoleList != null) {
                // Roles keep the response's order, and duplicates are not removed.
                arrayList.addAll(canTalkRoleList);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Runs after both fields are updated so the text reflects this response.
        this.observer.activity.updateTalkPermissionText();
    }

    TalkPermissionSuccessCallback(TalkPermissionObserver talkPermissionObserver) {
        super(1);
        this.observer = talkPermissionObserver;
    }
}
