/*
 * Creates VoiceChannelMemberViewModel instances for ViewModelProvider, passing the stored
 * channelId and guildId. Any other class is handed to the default factory.
 */
package com.tencent.wetalk.main.voice.channelmember;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChannelMemberViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String channelId;
    private final String guildId;

    public VoiceChannelMemberViewModelFactory(String channelId, String guildId) {
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");
        this.channelId = channelId;
        this.guildId = guildId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Subclasses match too. Any matched class must have a public (String, String)
            // constructor that takes channelId and then guildId, or getConstructor throws
            // NoSuchMethodException.
            if (VoiceChannelMemberViewModel.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(new Class[]{String.class, String.class}).newInstance(new Object[]{this.channelId, this.guildId});
            }
            return super.create(modelClass);
        } catch (Throwable thrown) {
            // Reflection failures escape unwrapped as the checked exceptions they are, and an
            // error thrown inside the constructor arrives as InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass without a throws clause on create.
        // Nothing is ever returned; the RuntimeException return type only lets the caller write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
