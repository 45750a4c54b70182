/*
 * Runnable that passes its stored URL to the activity's loadWebPage. It reaches the activity
 * through the WebAppInterface weak reference and skips the load when the reference or activity is
 * null.
 */
package com.tencent.wetalk.bot.uibot;

import java.lang.ref.WeakReference;

public final class UrlLoadRunnable implements Runnable {
    final UIBotActivity.WebAppInterface activityHolder;
    final String url;

    @Override
    public void run() {
        WeakReference<UIBotActivity> reference = this.activityHolder.getActivityRef();
        if (reference != null) {
            UIBotActivity activity = reference.get();
            if (activity != null) {
                activity.loadWebPage(this.url);
            }
        }
    }

    UrlLoadRunnable(UIBotActivity.WebAppInterface activityHolder, String url) {
        this.activityHolder = activityHolder;
        this.url = url;
    }
}
