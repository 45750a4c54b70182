/*
 * Owns the friend list live data and, from construction, a coroutine that runs refreshOnlineStatus
 * for this view model.
 */
package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class FriendListViewModel extends ViewModel {
    private final FriendListLiveData friendListLiveData = new FriendListLiveData();
    /**
     * Launched in GlobalScope, which does not stop with the view model, so onCleared must cancel
     * it.
     */
    private final Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshOnlineStatusCoroutineKt.refreshOnlineStatus(this, continuation));

    public final FriendListLiveData getFriendListLiveData() {
        return friendListLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Passing a null cause cancels with the default cancellation exception.
        job.cancel((CancellationException) null);
    }
}
