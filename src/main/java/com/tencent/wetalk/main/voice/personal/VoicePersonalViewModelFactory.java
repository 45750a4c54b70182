/*
 * Creates view models, giving VoicePersonalViewModel and its subtypes the Application and one
 * PersonalVoiceViewModel session, and leaves every other class to AndroidViewModelFactory.
 */
package com.tencent.wetalk.main.voice.personal;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePersonalViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private final Application application;
    private final PersonalVoiceViewModel session;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            T created;
            // Such a class needs a public constructor taking Application and
            // PersonalVoiceViewModel; otherwise getConstructor throws NoSuchMethodException, which
            // reaches the caller as is.
            if (VoicePersonalViewModel.class.isAssignableFrom(modelClass)) {
                Constructor<T> constructor = modelClass.getConstructor(Application.class, PersonalVoiceViewModel.class);
                Object app = this.application;
                Object sessionArg = this.session;
                Object[] args = new Object[]{app, sessionArg};
                created = constructor.newInstance(args);
            } else {
                created = super.create(modelClass);
            }

            return created;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked, so the original exception type reaches the caller; the
        // RuntimeException return type only lets call sites write throw.
        throw (E) thrown;
    }

    /**
     * Both arguments must be non-null; every view model this factory makes gets the same session
     * instance.
     */
    public VoicePersonalViewModelFactory(Application application, PersonalVoiceViewModel session) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(session, "session");
        this.application = application;
        this.session = session;
    }
}
