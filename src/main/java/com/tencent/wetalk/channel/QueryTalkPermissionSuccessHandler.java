/*
 * Success callback for a channel talk permission query. It hides the observer activity's progress,
 * logs the returned permission, and writes that permission into the activity's ChannelInfo. It
 * then replaces ChannelInfo's role id list with the one in the response and asks the activity to
 * refresh its permission text. When the response carries no data, the permission becomes 1 and the
 * role list ends up empty.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.GetChnTalkPermissionResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class QueryTalkPermissionSuccessHandler extends Lambda implements Function1 {
  final SettingTalkPermissionObserver observer;

  @Override
  public Object invoke(Object obj) {
    onQuerySuccess((ApiSuccessResponse) obj);
    return Unit.INSTANCE;
  }

  public final void onQuerySuccess(ApiSuccessResponse<DataResponse<GetChnTalkPermissionResp>> resp) {
    observer.activity.hideProgress();
    StringBuilder localStringBuilder = new StringBuilder().append("query chn_talk_per success, per=");
    GetChnTalkPermissionResp chnTalkPermissionResp = resp.getBody().data;
    ChannelDetailSettingActivity.logger.debug(localStringBuilder.append(
        chnTalkPermissionResp != null ? Integer.valueOf(chnTalkPermissionResp.getTalkPermission()) : null).toString());
    ChannelInfo channelInfo = observer.activity.getChannelInfo();
    GetChnTalkPermissionResp chnTalkPermissionResp1 = resp.getBody().data;
    // Fall back to "everyone can talk" when the response carries no data
    channelInfo.allowedMessages = chnTalkPermissionResp1 != null ? chnTalkPermissionResp1.getTalkPermission() : 1;
    // Cleared before copying, so roles from an earlier query never remain; with no list in the
    // response it stays empty.
    observer.activity.getChannelInfo().canTalkRoleList.clear();
    GetChnTalkPermissionResp chnTalkPermissionResp2 = resp.getBody().data;
    // Copies only when both the data and its role list are present.
    if ((chnTalkPermissionResp2 != null ? chnTalkPermissionResp2.getCanTalkRoleList() : null) != null) {
      ArrayList<String> canTalkRoleList = observer.activity.getChannelInfo().canTalkRoleList;
      GetChnTalkPermissionResp chnTalkPermissionResp3 = resp.getBody().data;
      List<String> newCanTalkRoleList;
      if (chnTalkPermissionResp3 != null) {
        newCanTalkRoleList = chnTalkPermissionResp3.getCanTalkRoleList();
      } else {
        newCanTalkRoleList = null;
      }
      canTalkRoleList.addAll(newCanTalkRoleList);
    }
    // Runs after ChannelInfo is updated, so the displayed text reflects the new permission and
    // roles.
    observer.activity.updateTalkPermissionText();
  }

  QueryTalkPermissionSuccessHandler(SettingTalkPermissionObserver observer) {
    super(1);
    this.observer = observer;
  }
}
