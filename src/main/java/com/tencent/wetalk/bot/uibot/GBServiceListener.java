/*
 * Callback that relays a bot-interaction result to UIBotActivity.onGBServiceRsp. It passes on both
 * the bot id reported in the response and the one it was created with. It reaches the activity
 * through the WebAppInterface weak reference and drops the result if the activity is gone. Only
 * onSuccess does work.
 */
package com.tencent.wetalk.bot.uibot;

import java.lang.ref.WeakReference;

public final class GBServiceListener implements com.tencent.wetalk.bot.uibot.UIBotLauncher.UrlCallback {
    final UIBotActivity.WebAppInterface activityHolder;
    final String botId;

    @Override
    public void onSuccess(int result, String errMsg, String botId, String msgContent, int msgType) {
        WeakReference<UIBotActivity> reference = this.activityHolder.getActivityRef();
        if (reference != null) {
            UIBotActivity activity = reference.get();
            if (activity != null) {
                // Each of the four strings becomes an empty string when null, so onGBServiceRsp
                // never receives null text. result and msgType pass through unchanged.
                String errText = errMsg;
                if (errText == null) {
                    errText = "";
                }
                String botIdText = botId;
                if (botIdText == null) {
                    botIdText = "";
                }
                String holderBotId = this.botId;
                if (holderBotId == null) {
                    holderBotId = "";
                }
                String str = msgContent;
                if (str == null) {
                    str = "";
                }
                activity.onGBServiceRsp(result, errText, botIdText, holderBotId, str, msgType);
            }
        }
    }

    /**
     * A page URL is not expected on this path and is ignored.
     */
    @Override
    public void onUrlLoaded(String url) {
    }

    GBServiceListener(UIBotActivity.WebAppInterface activityHolder, String botId) {
        this.activityHolder = activityHolder;
        this.botId = botId;
    }
}
