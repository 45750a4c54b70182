/*
 * Maps each join-status Resource to a view change on the channel chat fragment. Loading shows the
 * joining view, success branches on the integer data, and error passes the carried Throwable to
 * onLoadError. A null resource or null status does nothing.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class SendStatusObserver<T> implements Observer<Resource<Integer>> {
    final ChannelChatFragment fragment;

    @Override
    public final void onChanged(Resource<Integer> resource) {
        ResultState status = resource != null?resource.getStatus():null;
        if(status != null) {
            switch(status) {
                case LOADING:
                    this.fragment.showJoiningView();
                    return;
                case SUCCESS:
                    Integer result = resource.getData();
                    // For success data, -1 shows the loading view and 0 completes the join. Any
                    // other value, or null, becomes an AssertionError sent to onLoadError; for
                    // example, data 3 produces "Invalid result 3".
                    if(result != null && result.intValue() == -1) {
                        this.fragment.showLoadingView();
                    } else if(result != null && result.intValue() == 0) {
                        this.fragment.onJoinSuccess();
                    } else {
                        ChannelChatFragment chatFragment = this.fragment;
                        Throwable invalidResult = new AssertionError("Invalid result " + resource.getData());
                        chatFragment.onLoadError(invalidResult);
                    }

                    return;
                case ERROR:
                    ChannelChatFragment errorFragment = this.fragment;
                    Throwable error = resource.getError();
                    // An ERROR resource must carry an error; a null error throws a
                    // NullPointerException here.
                    if(error == null) {
                        Intrinsics.throwNpe();
                    }

                    errorFragment.onLoadError(error);
                default:
            }
        }
    }

    SendStatusObserver(ChannelChatFragment fragment) {
        this.fragment = fragment;
    }
}
