/*
 * Shares one cached Value, made by provider from the subclass's key, with one caller at a time.
 * release runs provider.checkState, then tries to set the loading flag. The caller that sets it
 * gets the cached Value, created on first need and then kept. A caller arriving while the flag is
 * set gets a new, uncached Value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValueHolder {
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private volatile Value cachedValue;
    private final Loader provider;

    public LazyValueHolder(Loader provider) {
        this.provider = provider;
    }

    private Value fetchValue(boolean resetCache) {
        if (resetCache) {
            if (this.cachedValue == null) {
                this.cachedValue = this.loadValue();
            }
            return this.cachedValue;
        }
        return this.loadValue();
    }

    private Value loadValue() {
        String retrievedKey = this.key();
        return this.provider.createValue(retrievedKey);
    }

    protected void reset() {
        this.provider.checkState();
    }

    protected abstract String key();

    public Value release() {
        this.reset();
        boolean bl = this.loading.compareAndSet(false, true);
        return this.fetchValue(bl);
    }

    public void get(Value value) {
        // Only the cached instance clears the flag; passing a fresh Value leaves it set.
        if (value == this.cachedValue) {
            this.loading.set(false);
        }
    }
}
