/*
 * Static helpers on a LiveData. getMutable returns the same instance cast to MutableLiveData, or
 * null when it is not one. getObserverBuilder wraps a LiveData of Resource in a new
 * ObserverBuilder. Both reject a null argument.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

public final class LiveDataKt {
    public static final <T> MutableLiveData<T> getMutable(LiveData<T> mutable) {
        Intrinsics.checkParameterIsNotNull(mutable, "$this$mutable");
        return (MutableLiveData<T>) (!(mutable instanceof MutableLiveData) ? null : mutable);
    }

    public static final <T> ObserverBuilder<T> getObserverBuilder(LiveData<Resource<T>> observerBuilder) {
        Intrinsics.checkParameterIsNotNull(observerBuilder, "$this$observerBuilder");
        return new ObserverBuilder<>(observerBuilder);
    }
}
