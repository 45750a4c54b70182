/*
 * A no-argument function that returns a new result from the fragment's createPluginFragment on
 * every call, so callers that need one instance must keep it.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.main.chat.plugin.PluginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PluginProvider extends Lambda<PluginFragment> implements Function0<PluginFragment> {
    final ChannelChatFragment chatFragment;

    @Override
    public final PluginFragment invoke() {
        final PluginFragment pluginFragment = this.chatFragment.createPluginFragment();
        return pluginFragment;
    }

    PluginProvider(ChannelChatFragment chatFragment) {
        super(0);
        this.chatFragment = chatFragment;
    }
}
