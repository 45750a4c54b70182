/*
 * Creates EmotionViewModel instances that carry the category list given to the factory, by calling
 * the class's List constructor through reflection. Any other model class goes to the default
 * no-argument factory.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final List<EmotionCategory> categories;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            return EmotionViewModel.class.isAssignableFrom(modelClass)?(T)(modelClass.getConstructor(List.class).newInstance(categories)):super.create(modelClass);
        } catch (Throwable throwable) {
            // 反射抛出的受检异常原样向外抛出
            throw sneakyThrow(throwable);
        }
    }

    public EmotionViewModelFactory(List<? extends EmotionCategory> emotionCategories) {
        Intrinsics.checkParameterIsNotNull(emotionCategories, "emotionCategories");
        this.categories = (List) emotionCategories;
    }

    /**
     * Rethrows any throwable without wrapping or declaring it; the unchecked cast to T makes the
     * compiler treat it as unchecked. The RuntimeException return type only lets callers write
     * throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
