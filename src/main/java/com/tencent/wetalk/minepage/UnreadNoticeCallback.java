/*
 * Read-status callback for CheckMsgNewCoroutine that updates the unread-notice badge on a
 * UserProfileActivity. Both callbacks look up the new-message signal view inside the notification
 * row. They then skip the update whenever isVisibleOrGone returns true for that view. Otherwise,
 * success passes the unread count from the response, and failure passes 0.
 */
package com.tencent.wetalk.minepage;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.Query1v1SessionReadStatusResp;
import com.tencent.wetalk.minepage.msgbox.version_new.MsgBoxDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadNoticeCallback implements MsgBoxDataSource.ReadStatusQuery.ResultCallback {
    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // The view is found anew through the activity's content view on each callback.
        final View contentView = holder.this$0.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View notificationView = contentView.findViewById(ViewIds.user_profile_notification);
        Intrinsics.checkExpressionValueIsNotNull(notificationView, "contentView.user_profile_notification");
        TextView signalView = (TextView) notificationView.findViewById(ViewIds.newMsgSignal);
        Intrinsics.checkExpressionValueIsNotNull(signalView, "contentView.user_profile_notification.newMsgSignal");
        if (!ViewProfileExtensionsKt.isVisibleOrGone(signalView)) {
            // On failure, the notice count is set to 0.
            UserProfileActivity.access$updateNoticeVisibility(holder.this$0, 0);
        }

    }

    @Override
    public void onSuccess(BaseResp resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        final View contentView = holder.this$0.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View notificationView = contentView.findViewById(ViewIds.user_profile_notification);
        Intrinsics.checkExpressionValueIsNotNull(notificationView, "contentView.user_profile_notification");
        TextView signalView = (TextView) notificationView.findViewById(ViewIds.newMsgSignal);
        Intrinsics.checkExpressionValueIsNotNull(signalView, "contentView.user_profile_notification.newMsgSignal");
        if (!ViewProfileExtensionsKt.isVisibleOrGone(signalView)) {
            UserProfileActivity activity = holder.this$0;
            // A response of another type turns into null here, which gives a count of 0 below.
            Query1v1SessionReadStatusResp statusResp = (Query1v1SessionReadStatusResp) (!(resp instanceof Query1v1SessionReadStatusResp)
                    ? null : resp);
            // Example: a Query1v1SessionReadStatusResp with 3 unread messages passes 3, and any
            // other BaseResp passes 0.
            UserProfileActivity.access$updateNoticeVisibility(activity, statusResp != null ? statusResp.getUnread_msg() : 0);
        }

    }

    UnreadNoticeCallback(CheckMsgNewCoroutine coroutine) {
        holder = coroutine;
    }

    /**
     * The coroutine whose this$0 field is the UserProfileActivity to update.
     */
    final CheckMsgNewCoroutine holder;
}
