/*
 * Observes the result of loading the current user's guild member info for the channel detail
 * screen. A success becomes an edit-rights flag passed to the activity, and an error becomes a
 * logged error plus a toast.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.Resource;
import unnamed.ResultState;

final class GuildMemberObserver<T> implements Observer<Resource<? extends GuildMemberInfo>> {
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onChanged(Resource<? extends GuildMemberInfo> it) {
        // A null resource or a null status is ignored, as is any state other than success or
        // error.
        ResultState state = it != null ? it.getStatus() : null;
        if (state != null) {
            switch (state) {
                case SUCCESS: {
                    GuildMemberInfo info = it.getData();
                    boolean z = false;
                    // Missing member data counts as having no right. Otherwise the flag is true
                    // only when the member's permissions include managing channels.
                    if (info != null ? PermissionChecksKt.hasPermission(info.permissions, GuildPermission.MANAGE_CHANNELS) : false) {
                        z = true;
                    }
                    activity.update(z);
                    break;
                }
                case ERROR:
                    ChannelDetailSettingActivity.logger.error("request guild member info fail");
                    // The error is turned into a user-facing message, and the activity is not
                    // updated on this path.
                    CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.activity, it.getError(), null, null));
                    break;
                default:
                    break;
            }
        }
    }

    GuildMemberObserver(ChannelDetailSettingActivity activity) {
        this.activity = activity;
    }
}
