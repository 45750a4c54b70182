/*
 * Watches a guild member info result and tells the channel detail screen whether channels may be
 * managed. SUCCESS calls update with the MANAGE_CHANNELS permission check. ERROR logs the failure
 * and shows a toast. A null resource or any other state is ignored.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class GuildMemberObserver2<T> implements Observer<Resource<? extends GuildMemberInfo>> {
    final ChannelDetailActivity activity;

    @Override // android.arch.lifecycle.Observer
    public final void onChanged(Resource<? extends GuildMemberInfo> resource) {
        ResultState state;
        if (resource != null) {
            state = resource.getStatus();
        } else {
            state = null;
        }
        if (state != null) {
            switch (state) {
                case SUCCESS: {
                    GuildMemberInfo info = resource.getData();
                    // Missing member data counts as no permission, so update(false) still runs.
                    boolean canManage = info != null
                            ? PermissionChecksKt.hasPermission(info.permissions, GuildPermission.MANAGE_CHANNELS) : false;
                    activity.update(canManage);
                    break;
                }
                case ERROR: {
                    ChannelDetailActivity.logger.error("request guild member info fail");
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    ChannelDetailActivity channelDetailActivity = activity;
                    Throwable error = resource.getError();
                    // An ERROR result is expected to carry its Throwable; without one, this throws
                    // a NullPointerException after the failure has been logged.
                    if (error == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The message text comes from ErrorViews for this error, with both optional
                    // arguments left null.
                    CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(channelDetailActivity, error, null, null));
                    break;
                }
                default:
                    break;
            }
        }
    }

    GuildMemberObserver2(ChannelDetailActivity channelDetailActivity) {
        activity = channelDetailActivity;
    }
}
