/*
 * Gets the data for a key from the store's entry, from a remote fetch through the store, or from
 * the cache loader. load picks the path from forceRefresh and the inherited expiry policy. Results
 * go to the optional result listener. The cache loader must be set before any call that reaches
 * fetchList.
 */
package unnamed;

import com.tencent.gpframework.error.ErrorInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads data by key from the store or remotely and passes it to the listeners.
 */
public class ResourceLoader extends AbstractLoader {

    private ResourceCache.CacheLoader cacheLoader;
    private ResultListener resultListener;
    private ErrorListener errorListener;

    ResourceLoader(LoaderContext loaderContext) {
        super(loaderContext);
    }

    public ResourceLoader setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ResourceLoader setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Loads the data for {@code key}; {@code forceRefresh} goes straight to the cache loader.
     */
    public void load(String key, boolean forceRefresh) {
        // A forced refresh skips both the expiry check and the store lookup.
        if (forceRefresh) {
            fetchList(key);
        } else {
            // An expired key never reads the normal store entry; loadWithPolicy picks a remote
            // fetch or the stale value.
            if (this.getExpiryPolicy().isExpired(key)) {
                this.loadWithPolicy(key);
            } else {
                UserProfile2 cachedProfile = getStore().get(key);// 查缓存
                // A miss on a key that has not expired falls back to the cache loader, the same
                // path as a forced refresh.
                if (cachedProfile != null) {
                    notifyResult(cachedProfile);
                } else {
                    fetchList(key);
                }
            }
        }
    }

    private void notifyResult(UserProfile2 result) {
        // Listeners are optional; with none set, results are dropped.
        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }
    }

    private void notifyError(String account, ErrorInfo error) {
        if (this.errorListener != null) {
            this.errorListener.onError(account, error);
        }
    }

    public void setCacheLoader(ResourceCache.CacheLoader cacheLoader) {
        this.cacheLoader = cacheLoader;
    }

    // Stores the data, then notifies the result listener.
    private void saveAndNotify(UserProfile2 data) {
        getStore().put(data);
        notifyResult(data);
    }

    /**
     * Requests the data for {@code account} remotely.
     */
    private void loadRemote(String account) {
        // The callback is built with this loader and the account; completion is handled there, not
        // here.
        getStore().fetch(new ConfigLoadCallback(this, account));
    }

    private void loadWithPolicy(String account) {
        if (getStore().canFetch()) {
            loadRemote(account);
        } else {
            // With no fetch possible, the stored value is used even if it has expired, and it goes
            // to the listener without the null test that load applies.
            UserProfile2 data = getStore().getIgnoringExpiry(account);
            notifyResult(data);
        }
    }

    /**
     * 调用cacheLoader.
     */
    private void fetchList(String account) {
        // The cache loader takes a list, so the single account is wrapped in a one-element list.
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        cacheLoader.load(accounts).setCallback(new ListCallback(this));
    }

    public interface ResultListener {
        void onResult(UserProfile2 userProfile2);
    }

    public interface ErrorListener {
        void onError(String account, ErrorInfo errorInfo);
    }

}
