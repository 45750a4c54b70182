/*
 * Click handler that opens the add-bot-to-room flow from the bot info screen, the same action as
 * the secondary button's handler.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotInfoPrimaryClickListener implements View.OnClickListener {

    final BotInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.openAddBotToRoom();
    }

    BotInfoPrimaryClickListener(BotInfoActivity botInfoActivity) {
        this.activity = botInfoActivity;
    }
}
