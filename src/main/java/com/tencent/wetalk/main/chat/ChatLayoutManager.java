/*
 * A LinearLayoutManager built with a chat fragment's context that keeps the fragment and overrides
 * the superclass hook j to always return -1.
 */
package com.tencent.wetalk.main.chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public final class ChatLayoutManager extends LinearLayoutManager {
    final ChatFragment fragment;

    @Override
    protected int j() {
        return -1;
    }

    ChatLayoutManager(ChatFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
}
