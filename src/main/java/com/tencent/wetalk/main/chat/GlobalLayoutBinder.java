/*
 * Watches a stream of lifecycle owners and, for each non-null owner it receives, registers a new
 * lifecycle observer on that owner's lifecycle. The observer attaches a global-layout listener to
 * the member-list fragment's root view when the owner reaches ON_CREATE. It detaches the listener
 * and unregisters itself on ON_DESTROY. The view comes from the fragment field, not from the
 * owner. Add and remove must pass the same listener instance.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.wetalk.main.chat.channelmember.ChannelMemberListFragment;

/**
 * 对 fragment 根布局 view 的 OnGlobalLayoutListener 绑定
 *     ON_CREATE 时添加，ON_DESTROY 时移除并注销自身
 */
final class GlobalLayoutBinder<T> implements Observer<LifecycleOwner> {
    final ChannelMemberListFragment fragment;
    final ChannelChatFragment callback;

    @Override
    public final void onChanged(LifecycleOwner owner) {
        Lifecycle lifecycle;
        // A null owner, or an owner with no lifecycle, leaves nothing registered.
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            // The captured copy lets the anonymous observer unregister itself later.
            Lifecycle observedLifecycle = lifecycle;
            lifecycle.addObserver(new LifecycleObserver() {

                // This is held as a field so removal passes the exact instance that was added; the
                // enclosing observer is passed in.
                private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ChannelLayoutListener(this);

                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                public final void onCreateView() {
                    View view = fragment.getView();
                    // With no root view yet, no listener is added, and the later removal is
                    // skipped the same way.
                    if (view != null) {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public final void onDestroyView() {
                    View view = fragment.getView();
                    if (view != null) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                    // Self-removal ends event delivery for this owner, so each emission cleans up
                    // after one create/destroy cycle.
                    observedLifecycle.removeObserver(this);
                }
            });
        }
    }

    GlobalLayoutBinder(ChannelMemberListFragment fragment, ChannelChatFragment callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
