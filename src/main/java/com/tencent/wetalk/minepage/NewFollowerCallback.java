/*
 * Shows the number of new followers on the user profile page once that query succeeds. Invoke
 * casts the response and handleNewFollowerResponse logs the body, reads the follower info and
 * writes a count label into the fans text view of the observer's activity.
 */
package com.tencent.wetalk.minepage;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.minepage.follow.NewFollowerInfo;

import unnamed.AppLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class NewFollowerCallback extends Lambda implements Mapper {
    final NewFollowerObserver observer;

    NewFollowerCallback(NewFollowerObserver newFollowerObserver) {
        super(1);
        this.observer = newFollowerObserver;
    }

    @Override
    public Object invoke(Object obj) {
        handleNewFollowerResponse((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    /**
     * The fans view is reached through the observer's activity, so that activity must have its
     * content view in place when the response arrives.
     */
    public final void handleNewFollowerResponse(ApiSuccessResponse<DataResponse<NewFollowerInfo>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        AppLog.info("UserProfileActivity", "queryNewFollower succeeded:" + successRsp.getBody().printObj());
        NewFollowerInfo data = successRsp.getBody().data;
        // Null data skips the update, so the label keeps whatever text it already had.
        if (data != null) {
            AppLog.info("UserProfileActivity", "queryNewFollower count=" + data.getTotal());
            // With a total of 3 the label gets a text containing 3; with 0 or less it becomes the
            // empty string, which clears the label.
            String countText = data.getTotal() > 0 ? "新增" + data.getTotal() + "个粉丝" : "";
            View contentView = this.observer.activity.getContentView();
            // Each check along this lookup chain throws if the content view, the friends section
            // or the fans view is missing, rather than failing later on setText.
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            View view = contentView.findViewById(ViewIds.user_profile_friends);
            Intrinsics.checkExpressionValueIsNotNull(view, "contentView.user_profile_friends");
            TextView textView = (TextView) view.findViewById(ViewIds.fans);
            Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.user_profile_friends.fans");
            textView.setText(countText);
        }
    }
}
