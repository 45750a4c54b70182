/*
 * Click listener that asks the activity to build its menu in the web page for the bot supplied by
 * the static UIBotActivity.sBotProvider. It passes an empty id when the provider, its bot info or
 * the id is null.
 */
package com.tencent.wetalk.bot.uibot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.BotInfo;

public final class GBMenuClickListener implements View.OnClickListener {
    final UIBotActivity activity;

    @Override
    public void onClick(View view) {
        UIBotActivity uIBotActivity = this.activity;
        UIBotLauncher provider = UIBotActivity.sBotProvider;
        BotInfo botInfo;
        String botId;
        if (provider == null || (botInfo = provider.getBotInfo()) == null || (botId = botInfo.getBotId()) == null) {
            botId = "";
        }
        uIBotActivity.createMenuInWeb(botId);
    }

    GBMenuClickListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
