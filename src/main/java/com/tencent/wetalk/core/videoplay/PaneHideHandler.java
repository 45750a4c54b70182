/*
 * Hides the pane on any message it receives; PanePresenter posts message 0 after a delay and
 * removes it to cancel.
 */
package com.tencent.wetalk.core.videoplay;

import android.os.Handler;
import android.os.Message;

class PaneHideHandler extends Handler {

    final PanePresenter presenter;

    PaneHideHandler(PanePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        presenter.setPaneShown(false);
    }

}
