package com.tencent.wetalk.minepage.msgbox;

import android.arch.lifecycle.ViewModel;

public final class MessageBoxViewModel extends ViewModel {
    private final SystemMessageLiveData messageBox = new SystemMessageLiveData();

    {
        // Listening starts at construction and is undone in onCleared.
        messageBox.startListening(false);
    }


    public final SystemMessageLiveData getMessageBox() {
        return messageBox;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        messageBox.stopListening();
    }
}
