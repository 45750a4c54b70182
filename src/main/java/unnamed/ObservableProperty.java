/*
 * Holds a single value. Subclasses can veto a change in beforeChange, which allows every change by
 * default, and react in afterChange, which receives the old and new values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<T> implements LJ<Object, T> {
    private T value;

    protected boolean beforeChange(iK<?> typedSource, T t, T t1) {
        Intrinsics.checkParameterIsNotNull(typedSource, "property");
        return true;
    }

    protected abstract void afterChange(iK<?> typedSource, T t, T t1);

    @Override
    public T a(Object thisRef, iK<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        return value;
    }

    @Override
    public void a(Object thisRef, iK<?> property, T value) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        T _oldValue = this.value;
        // On a veto the stored value stays as it was and afterChange is not called.
        if (!beforeChange(property, _oldValue, value)) {
            return;
        }
        // The value is stored before afterChange runs, so a read inside afterChange sees the new
        // value.
        this.value = value;
        afterChange(property, _oldValue, value);
    }

    public ObservableProperty(T value) {
        this.value = value;
    }
}
