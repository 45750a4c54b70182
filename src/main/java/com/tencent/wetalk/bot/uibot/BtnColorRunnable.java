/*
 * Runnable that hands its stored integer to UIBotActivity.setupBtnColorType. It resolves the
 * activity through the WebAppInterface weak reference and skips the call when the reference or the
 * activity is null.
 */
package com.tencent.wetalk.bot.uibot;

import java.lang.ref.WeakReference;

public final class BtnColorRunnable implements Runnable {
    final UIBotActivity.WebAppInterface activityHolder;
    final int btnColorType;

    @Override
    public void run() {
        WeakReference<UIBotActivity> reference = this.activityHolder.getActivityRef();
        if (reference != null) {
            UIBotActivity activity = reference.get();
            if (activity != null) {
                activity.setupBtnColorType(this.btnColorType);
            }
        }
    }

    BtnColorRunnable(UIBotActivity.WebAppInterface activityHolder, int btnColorType) {
        this.activityHolder = activityHolder;
        this.btnColorType = btnColorType;
    }
}
