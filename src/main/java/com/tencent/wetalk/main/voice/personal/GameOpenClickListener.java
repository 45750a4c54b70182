/*
 * Click handler that launches the game stored in the activity's userGameInfo, shows a toast when
 * the launch fails, and reports the attempt with the channel's show id, the game id and the
 * outcome.
 */
package com.tencent.wetalk.main.voice.personal;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.gangup.GameLauncher;

import unnamed.CommonToast;
import unnamed.GameLaunchReport;
import kotlin.jvm.internal.Intrinsics;

final class GameOpenClickListener implements View.OnClickListener {
    final VoicePersonalActivity activity;

    @Override
    public final void onClick(View it) {
        UserVoiceGameInfo info = this.activity.userGameInfo;
        // With no game info bound, the click does nothing and no report is sent.
        if(info != null) {
            GameLauncher launcher = GameLauncher.INSTANCE;
            Context context = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The boolean result decides whether the failure toast appears and is sent unchanged
            // as the reported success value.
            boolean result = launcher.launchGame(context, info.getGameLinkUrl());
            boolean success = result;
            if(!result) {
                CommonToast.showToast(this.activity.getString(R.string.game_cannot_open));
            }

            (new GameLaunchReport((int) this.activity.getUserChannelInfo().getShowId(), info.getGameId(), success)).report();
        }

    }

    GameOpenClickListener(VoicePersonalActivity activity) {
        this.activity = activity;
    }
}
