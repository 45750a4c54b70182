/*
 * Forwards every message list emitted by the observed LiveData into the LandscapeChatFragment's
 * adapter, which diffs it against the current items.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.appbase.DataListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

final class ChannelListObserver<T> implements Observer<List<? extends LMMessage>> {
    final LandscapeChatFragment fragment;

    @Override
    public final void onChanged(List<? extends LMMessage> list) {
        DataListAdapter adapterOf = LandscapeChatFragment.getAdapterOf(fragment);
        // A fragment that has no adapter yet makes this throw instead of dropping the update.
        if (adapterOf == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        adapterOf.diffUpdateItems(list);
    }

    ChannelListObserver(LandscapeChatFragment landscapeChatFragment) {
        this.fragment = landscapeChatFragment;
    }
}
