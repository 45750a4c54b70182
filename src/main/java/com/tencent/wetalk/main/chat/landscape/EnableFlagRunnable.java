/*
 * When run, sets the view model's visible state to true through the static getVisibleState
 * accessor.
 */
package com.tencent.wetalk.main.chat.landscape;

final class EnableFlagRunnable implements Runnable {
    final LandscapeChatViewModel viewModel;

    EnableFlagRunnable(LandscapeChatViewModel landscapeChatViewModel) {
        this.viewModel = landscapeChatViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LandscapeChatViewModel.getVisibleState(this.viewModel).setValue(true);
    }
}
