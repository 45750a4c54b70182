/*
 * Turns a guild member info resource into the enabled state of the list activity's create button.
 * Only a success whose data carries the MANAGE_GUILD permission enables the button; an error logs,
 * shows a toast and disables it.
 */
package com.tencent.wetalk.notice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.Resource;
import unnamed.ResultState;

final class GuildMemberObserver<T> implements Observer<Resource<? extends GuildMemberInfo>> {
    final NoticeListActivity activity;

    @Override
    public final void onChanged(Resource<? extends GuildMemberInfo> resource) {
        // A null resource or a null status leaves the button unchanged.
        ResultState state = resource != null ? resource.getStatus() : null;
        if (state != null) {
            boolean flag = false;
            switch (state) {
                case SUCCESS:
                    GuildMemberInfo guildMemberInfo = (GuildMemberInfo) resource.getData();
                    // Missing member data counts as no permission, so the button is disabled
                    // rather than left as it was.
                    boolean permission = guildMemberInfo != null ? PermissionChecksKt.hasPermission(guildMemberInfo.permissions, GuildPermission.MANAGE_GUILD) : false;
                    NoticeListActivity noticeListActivity = this.activity;
                    if (permission) {
                        flag = true;
                    }
                    noticeListActivity.updateCreateBtn(flag);
                    break;
                case ERROR:
                    NoticeListActivity.logTag.error("request guild member info fail " + resource.getError());
                    CommonToast.showToast(this.activity, ErrorViews.INSTANCE.errorMessage(this.activity, resource.getError(), null, null));
                    this.activity.updateCreateBtn(false);
                    break;
                // Any other status changes nothing and keeps the previous button state.
                default:
                    break;
            }
        }
    }

    GuildMemberObserver(NoticeListActivity noticeListActivity) {
        this.activity = noticeListActivity;
    }
}
