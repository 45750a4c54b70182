/*
 * Observes the lifecycle owner of a member fragment and attaches a lifecycle observer to each
 * non-null owner's lifecycle. On ON_CREATE that observer registers a MemberListLayoutListener on
 * the member fragment's view tree. On ON_DESTROY it unregisters the same listener and removes
 * itself from the lifecycle. MemberListLayoutListener reads the chatFragment field to reach the
 * chat views.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.wetalk.main.chat.channelmember.ChannelMemberFragment;

final class ChannelMemberLifecycleObserver<T> implements Observer<LifecycleOwner> {
    final ChannelMemberFragment memberFragment;
    final ChannelChatFragment chatFragment;

    @Override
    public final void onChanged(LifecycleOwner owner) {
        Lifecycle lifecycle = owner != null?owner.getLifecycle():null;
        if(lifecycle != null) {
            final Lifecycle ownerLifecycle = lifecycle;
            lifecycle.addObserver(new LifecycleObserver() {
                // One listener instance is kept per observer so that the exact object added on
                // create is the one removed on destroy; removeOnGlobalLayoutListener would not
                // find a newly built instance.
                private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new MemberListLayoutListener(ChannelMemberLifecycleObserver.this);

                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                public final void onCreateView() {
                    View view = memberFragment.getView();
                    if(view != null) {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                    }

                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public final void onDestroyView() {
                    View view = memberFragment.getView();
                    if(view != null) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                    }

                    // Removing itself here stops the lifecycle from keeping this observer, and the
                    // two fragments it reaches, after destroy.
                    ownerLifecycle.removeObserver(this);
                }
            });
        }

    }

    ChannelMemberLifecycleObserver(ChannelMemberFragment memberFragment, ChannelChatFragment chatFragment) {
        this.memberFragment = memberFragment;
        this.chatFragment = chatFragment;
    }
}
