/*
 * Sets the view model's hint-visibility LiveData to true when run.
 */
package com.tencent.wetalk.main.chat.landscape;

final class ValueSetRunnable implements Runnable {
    final LandscapeChatViewModel viewModel;

    @Override
    public final void run() {
        LandscapeChatViewModel.getHintVisibleFor(viewModel).setValue(true);
    }

    ValueSetRunnable(LandscapeChatViewModel landscapeChatViewModel) {
        this.viewModel = landscapeChatViewModel;
    }
}
