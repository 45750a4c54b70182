/*
 * Runnable that pushes the bot's id and name, plus a title, to the page hosted by UIBotActivity.
 * It reaches the activity through the WebAppInterface weak reference. If that reference or the
 * activity is null, it does nothing, so a run executed after the screen is gone has no effect. The
 * bot id and name are read from botInfoSource each time run executes, while the title is fixed at
 * construction.
 */
package com.tencent.wetalk.bot.uibot;

import com.tencent.wetalk.httpservice.model.BotInfo;

import java.lang.ref.WeakReference;

public final class BotInfoUpdater implements Runnable {
    final UIBotActivity.WebAppInterface activityHolder;
    final UIBotLauncher botInfoSource;
    final String title;

    @Override
    public void run() {
        WeakReference<UIBotActivity> reference = this.activityHolder.getActivityRef();
        if (reference != null) {
            UIBotActivity activity = reference.get();
            if (activity != null) {
                String str;
                UIBotLauncher uIBotLauncher = this.botInfoSource;
                BotInfo botInfo;
                // A null at any step from source to info to id yields an empty string, so
                // notifyBotInfoToH5 always receives three non-null strings. getBotInfo is called
                // again for the name below.
                if (uIBotLauncher == null || (botInfo = uIBotLauncher.getBotInfo()) == null || (str = botInfo.getBotId()) == null) {
                    str = "";
                }
                String botName;
                uIBotLauncher = this.botInfoSource;
                if (uIBotLauncher == null || (botInfo = uIBotLauncher.getBotInfo()) == null || (botName = botInfo.getBotName()) == null) {
                    botName = "";
                }
                String str2 = this.title;
                if (str2 == null) {
                    str2 = "";
                }
                activity.notifyBotInfoToH5(str, botName, str2);
            }
        }
    }

    BotInfoUpdater(UIBotActivity.WebAppInterface activityHolder, UIBotLauncher botInfoSource, String title) {
        this.activityHolder = activityHolder;
        this.botInfoSource = botInfoSource;
        this.title = title;
    }
}
