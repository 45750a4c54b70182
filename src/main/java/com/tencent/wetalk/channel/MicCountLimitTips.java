/*
 * Limit dialog for the number of mics in a personal voice channel. It starts from the channel's
 * current voice limit and accepts only 2 to 10. Its tip text changes with the number entered: one
 * tip for zero or below, one for above ten, and a general tip otherwise.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MicCountLimitTips extends UserLimitDialog {
    private final UserVoiceChannelInfo userChnInfo;
    private final OnTalkPermissionSelectedListener callback;

    @Override
    public boolean isInputValid() {
        // readInputValue comes from the UserLimitDialog base; for example, 1 and 11 are rejected,
        // while 2 and 10 pass.
        int inputValue = readInputValue();
        return inputValue >= 2 && inputValue <= 10;
    }

    @Override
    public void bindContent() {
        int inputValue = readInputValue();

        // Zero and negatives share the zero tip; 1 falls through to the general tip even though
        // isInputValid rejects it.
        if (inputValue <= 0) {
            TextView chnUsrLimitTips = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull(chnUsrLimitTips, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            chnUsrLimitTips.setText(context.getResources().getString(R.string.personal_channel_mic_limit_tips_equal_zero));
        } else if (inputValue > 10) {
            TextView chnUsrLimitTips = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull(chnUsrLimitTips, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            chnUsrLimitTips.setText(context.getResources().getString(R.string.personal_channel_mic_limit_tips_morn_ten));
        } else {
            TextView chnUsrLimitTips = (TextView) findViewById(ViewIds.chnUsrLimitTips);
            Intrinsics.checkExpressionValueIsNotNull(chnUsrLimitTips, "chnUsrLimitTips");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            chnUsrLimitTips.setText(context.getResources().getString(R.string.personal_channel_mic_limit_tips));
        }
    }

    public MicCountLimitTips(Context context, UserVoiceChannelInfo userChnInfo, OnTalkPermissionSelectedListener callback) {
        // The base dialog gets the current voice limit as its starting value, plus the callback.
        // The super call runs before the null checks, so a null userChnInfo fails on
        // getChannelVoiceLimit instead of on the named check.
        super(context, userChnInfo.getChannelVoiceLimit(), callback);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userChnInfo, "userChnInfo");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.userChnInfo = userChnInfo;
        this.callback = callback;
    }
}
