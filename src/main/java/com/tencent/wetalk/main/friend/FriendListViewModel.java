package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class FriendListViewModel extends ViewModel {
    private final FriendListLiveData friendListLiveData = new FriendListLiveData();
    private final Job job = BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new FriendListViewModelCoroutine(this, null), 3, null);

    public final FriendListLiveData getFriendListLiveData() {
        return friendListLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Job.DefaultImpls.cancel$default(job, null, 1, null);
    }
}
