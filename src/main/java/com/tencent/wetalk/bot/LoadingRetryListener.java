/*
 * Retry handler for the guild-list loading page; it calls AddBotToRoomActivity.loadGuilds through
 * the factory that built the page.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.widget.LoadingPage;

public final class LoadingRetryListener
    implements LoadingPage.RetryHandler
{

    final LoadingPageFactory factory;

    LoadingRetryListener(LoadingPageFactory loadingpagefactory)
    {
        factory = loadingpagefactory;
    }

    @Override
    public void onRetry()
    {
        factory.activity.loadGuilds();
    }
}
