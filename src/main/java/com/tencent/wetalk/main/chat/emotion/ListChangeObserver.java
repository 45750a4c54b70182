/*
 * LiveData observer that, on any list change, calls EmotionPagedPanel.refreshOf with the owner's
 * this$0.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.Observer;

import java.util.List;

final class ListChangeObserver implements Observer {
    final DataSourceInitializer owner;

    public final void onChanged(List list) {
        EmotionPagedPanel.refreshOf(owner.this$0);
    }

    @Override
    public void onChanged(Object value) {
        onChanged((List) value);
    }

    ListChangeObserver(DataSourceInitializer owner) {
        super();
        this.owner = owner;
    }
}
