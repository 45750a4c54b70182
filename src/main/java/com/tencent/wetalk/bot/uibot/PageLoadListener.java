/*
 * UrlCallback that acts only in onUrlLoaded. A non-null URL is passed to the activity's
 * loadWebPage, while a null one shows a fixed error toast instead. onSuccess is left empty.
 */
package com.tencent.wetalk.bot.uibot;

import unnamed.CommonToast;

public final class PageLoadListener implements com.tencent.wetalk.bot.uibot.UIBotLauncher.UrlCallback {
    final UIBotActivity activity;

    @Override
    public void onSuccess(int result, String errMsg, String botId, String msg, int i) {
    }

    @Override
    public void onUrlLoaded(String url) {
        if (url != null) {
            this.activity.loadWebPage(url);
        } else {
            CommonToast.showToast("加载页面失败");
        }
    }

    PageLoadListener(UIBotActivity activity) {
        this.activity = activity;
    }
}
