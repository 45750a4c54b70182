/*
 * Limit dialog for a personal voice channel's user cap. It starts from the channel's current limit
 * and accepts 0, meaning no limit, or any value of 2 or more. It shows a no-limit tip for 0 and
 * the general tip for every other input.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UserLimitTips extends UserLimitDialog {
    private final UserVoiceChannelInfo userChnInfo;
    private final OnTalkPermissionSelectedListener callback;

    @Override
    public boolean isInputValid() {
        int inpValue = readInputValue();
        // For example, 0 and 2 pass, while 1 and negatives fail; there is no upper bound.
        return inpValue >= 2 || inpValue == 0;
    }

    @Override
    public void bindContent() {
        // Only exactly 0 gets the no-limit tip; 1 or a negative input shows the general tip even
        // though isInputValid rejects it.
        if (0 == readInputValue()) {
            TextView chnUsrLimitTips = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull(chnUsrLimitTips, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            chnUsrLimitTips.setText(context.getResources().getString(R.string.personal_channel_user_limit_tips_no_limit));
        } else {
            TextView chnUsrLimitTips = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull(chnUsrLimitTips, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            chnUsrLimitTips.setText(context.getResources().getString(R.string.personal_channel_user_limit_tips));
        }
    }

    public UserLimitTips(Context context, UserVoiceChannelInfo userChnInfo, OnTalkPermissionSelectedListener callback) {
        // The base dialog gets the current user limit as its starting value, plus the callback.
        // The super call runs before the null checks, so a null userChnInfo fails on
        // getChannelLimit instead of on the named check.
        super(context, userChnInfo.getChannelLimit(), callback);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userChnInfo, "userChnInfo");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.userChnInfo = userChnInfo;
        this.callback = callback;
    }
}
