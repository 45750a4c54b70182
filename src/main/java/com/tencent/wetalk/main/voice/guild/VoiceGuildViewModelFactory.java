/*
 * ViewModel factory that builds VoiceGuildViewModel by reflection through its (Application,
 * GuildMemberListLoader) constructor, passing the application and loader given at construction.
 * Any other class falls back to AndroidViewModelFactory's own creation. Every failure, checked
 * reflection exceptions included, is rethrown unchanged.
 */
package com.tencent.wetalk.main.voice.guild;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceGuildViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private final Application application;
    private final GuildMemberListLoader session;

    public VoiceGuildViewModelFactory(Application application, GuildMemberListLoader session) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(session, "session");
        this.application = application;
        this.session = session;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom also accepts subclasses, which then need the same public
            // constructor, or getConstructor throws NoSuchMethodException.
            if (VoiceGuildViewModel.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application.class, GuildMemberListLoader.class).newInstance(application, session);
            }
            return super.create(modelClass);
        } catch (Throwable thrown) {
            // Wrapping is avoided, so callers see the original exception type rather than a
            // generic runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
