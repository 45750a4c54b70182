/*
 * Builds view models for the channel member screen. For a member view model it calls the
 * two-argument constructor with the channel id and guild info given here. Any other class falls
 * back to the base factory's no-argument creation.
 */
package com.tencent.wetalk.main.chat.channelmember;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String channelId;
    private final GuildInfo guildInfo;

    public ChannelMemberViewModelFactory(String str, GuildInfo guildInfo) {
        Intrinsics.checkParameterIsNotNull(str, "channelId");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        this.channelId = str;
        this.guildInfo = guildInfo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        try {
            Intrinsics.checkParameterIsNotNull(cls, "modelClass");
            // Subclasses of ChannelMemberViewModel also match, so each must declare a public
            // (String, GuildInfo) constructor or getConstructor fails.
            if (ChannelMemberViewModel.class.isAssignableFrom(cls)) {
                T newInstance = cls.getConstructor(String.class, GuildInfo.class).newInstance(this.channelId, this.guildInfo);
                return newInstance;
            }
            T t = (T) super.create(cls);
            return t;
        } catch (Throwable th) {
            // Reflection failures, such as a missing constructor, and failures from the base
            // factory leave here unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
