/*
 * Owns the message-box live data and a repository for the view model's lifetime. It starts both
 * when constructed and stops both in onCleared.
 */
package com.tencent.wetalk.minepage.msgbox;

import android.arch.lifecycle.ViewModel;

public final class MessageBoxViewModel extends ViewModel {
    private final SystemMessageLiveData messageBox = new SystemMessageLiveData();
    private final MessageBoxViewModel2 repository = new MessageBoxViewModel2();

    {
        // The initializer runs before any getter, so observers always receive an object that is
        // already listening.
        messageBox.startListening(false);
        repository.startObserving();
    }

    public final MessageBoxViewModel2 getRepository() {
        return repository;
    }


    public final SystemMessageLiveData getMessageBox() {
        return messageBox;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        messageBox.stopListening();
        repository.stopObserving();
    }
}
