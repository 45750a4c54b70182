/*
 * Runnable that sets the activity's content title to the stored text. It resolves the activity
 * through the WebAppInterface weak reference and does nothing if the reference or activity is
 * null.
 */
package com.tencent.wetalk.bot.uibot;

import java.lang.ref.WeakReference;

public final class StringActionRunnable implements Runnable {
    final UIBotActivity.WebAppInterface activityHolder;
    final String text;

    @Override
    public void run() {
        WeakReference<UIBotActivity> reference = this.activityHolder.getActivityRef();
        if (reference != null) {
            UIBotActivity activity = reference.get();
            if (activity != null) {
                activity.setContentTitle(this.text);
            }
        }
    }

    StringActionRunnable(UIBotActivity.WebAppInterface activityHolder, String text) {
        this.activityHolder = activityHolder;
        this.text = text;
    }
}
