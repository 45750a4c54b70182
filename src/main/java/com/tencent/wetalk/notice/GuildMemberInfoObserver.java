/*
 * Watches a loaded guild member record for the notice detail screen and shows the operateGroup
 * controls only when that member holds MANAGE_GUILD. On success, visibility follows that
 * permission check. On error, it logs, toasts a message from ErrorViews and hides the controls. A
 * null resource, a null status or any other status leaves the view unchanged.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.support.constraint.Group;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class GuildMemberInfoObserver<T> implements Observer<Resource<? extends GuildMemberInfo>> {
    final NoticeDetailActivity activity;

    GuildMemberInfoObserver(NoticeDetailActivity noticeDetailActivity) {
        this.activity = noticeDetailActivity;
    }

    @Override
    public final void onChanged(Resource<? extends GuildMemberInfo> resource) {
        // A null resource gives a null state, and the observer then returns without touching the
        // view.
        ResultState state = resource != null ? resource.getStatus() : null;
        if (state != null) {
            switch (state) {
                case SUCCESS:
                    // Starts as false, so a SUCCESS with null data hides the controls instead of
                    // showing them.
                    boolean canManage = false;
                    GuildMemberInfo guildMemberInfo = (GuildMemberInfo) resource.getData();
                    if (guildMemberInfo != null) {
                        // Only MANAGE_GUILD is checked; a member with other permissions but not
                        // this one has the controls hidden.
                        canManage = PermissionChecksKt.hasPermission(guildMemberInfo.permissions, GuildPermission.MANAGE_GUILD);
                    }
                    Group group = (Group) this.activity._$_findCachedViewById(ViewIds.operateGroup);
                    Intrinsics.checkExpressionValueIsNotNull(group, "operateGroup");
                    ViewProfileExtensionsKt.setVisibleOrGone(group, canManage);
                    return;
                case ERROR:
                    NoticeDetailActivity.logTag.error("request guild member info fail");
                    // The toast uses activity as its context and builds the message from
                    // activity1, the null-checked value of the same getActivity call.
                    Activity activity = this.activity.getActivity();
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    Activity activity1 = this.activity.getActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity1, "activity");
                    Throwable error = resource.getError();
                    // An ERROR resource with no error object throws NullPointerException below,
                    // and no toast is shown.
                    if (error != null) {
                        CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(activity1, error, null, null));
                        Group group2 = (Group) this.activity._$_findCachedViewById(ViewIds.operateGroup);
                        Intrinsics.checkExpressionValueIsNotNull(group2, "operateGroup");
                        // The controls are hidden on error, so management actions are not offered
                        // while the permission is unknown.
                        ViewProfileExtensionsKt.setVisibleOrGone(group2, false);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                default:
                    break;
            }
        }
    }
}
