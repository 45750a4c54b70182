/*
 * Maps a (source class, target class) pair to a TranscoderFactoryProvider and caches the factories
 * built from those providers. register stores providers in a nested map keyed first by source
 * class and clears the factory cache, so later lookups rebuild. getFactory checks the cache first.
 * On a miss it looks for an exact provider, or one registered for a supertype of the source class,
 * builds a factory with the application context and caches it. Pairs with no provider are cached
 * as the shared default factory, which getFactory reports as null. Both public methods are
 * synchronized and share the two maps.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ClassPairRegistry {
    /**
     * Sentinel cached for pairs with no provider, so repeated misses skip the provider search;
     * getFactory turns it into null and does not return it.
     */
    private static final TranscoderFactory defaultFactory = new DefaultTranscoderFactory();

    private final Map<Class, Map<Class, TranscoderFactoryProvider>> transcoderMap = new HashMap();
    private final Map<Class, Map<Class, TranscoderFactory>> factoryCache = new HashMap();
    private final Context appContext;

    public ClassPairRegistry(Context context) {
        // Providers receive this application context in build, not the context passed in.
        this.appContext = context.getApplicationContext();
    }

    private <T, Y> TranscoderFactory<T, Y> getCachedFactory(Class<T> cls, Class<Y> cls2) {
        Map map = factoryCache.get(cls);
        return map != null ? (TranscoderFactory) map.get(cls2) : null;
    }

    private <T, Y> TranscoderFactoryProvider<T, Y> findAssignableTranscoder(Class<T> cls, Class<Y> cls2) {
        TranscoderFactoryProvider transcoder = null;
        Map map = transcoderMap.get(cls);
        if (map != null) {
            transcoder = (TranscoderFactoryProvider) map.get(cls2);
        }
        // Fallback scan over every registered source class in HashMap order. It takes the first
        // class that is cls or a supertype of cls and has a provider for cls2. When several
        // supertypes match, the one chosen depends on iteration order.
        if (transcoder == null) {
            for (Class cls3 : transcoderMap.keySet()) {
                if (cls3.isAssignableFrom(cls)) {
                    map = (Map) transcoderMap.get(cls3);
                    if (map != null) {
                        transcoder = (TranscoderFactoryProvider) map.get(cls2);
                        if (transcoder != null) {
                            break;
                        }
                    }
                }
            }
        }
        return transcoder;
    }

    public synchronized <T, Y> TranscoderFactoryProvider<T, Y> register(Class<T> cls, Class<Y> cls2, TranscoderFactoryProvider<T, Y> transcoderFactoryProvider) {
        // Any registration can change which provider a pair resolves to, including through
        // supertype matching, so every cached factory and default marker is dropped.
        factoryCache.clear();
        Map map = (Map) transcoderMap.get(cls);
        if (map == null) {
            map = new HashMap();
            transcoderMap.put(cls, map);
        }
        TranscoderFactoryProvider<T, Y> oldTranscoder = (TranscoderFactoryProvider) map.put(cls2, transcoderFactoryProvider);
        // The replaced provider is returned only if it no longer appears under any pair. For
        // example, register P for (A,B) and (C,B), then replace (A,B): null is returned because
        // (C,B) still holds P.
        if (oldTranscoder != null) {
            Iterator it = transcoderMap.values().iterator();
            do {
                if (!it.hasNext()) {
                    return oldTranscoder;
                }
            } while (!((Map) it.next()).containsValue(oldTranscoder));
            // the replaced provider is still registered for another pair
            oldTranscoder = null;
        }
        return oldTranscoder;
    }

    public synchronized <T, Y> TranscoderFactory<T, Y> getFactory(Class<T> cls, Class<Y> cls2) {
        TranscoderFactory<T, Y> cachedFactory = getCachedFactory(cls, cls2);
        if (cachedFactory != null) {
            // A cached default marker means an earlier lookup found no provider, so it is reported
            // as null.
            if (defaultFactory.equals(cachedFactory)) {
                cachedFactory = null;
            }
            return cachedFactory;
        }
        TranscoderFactoryProvider<T, Y> transcoderFactoryProvider = findAssignableTranscoder(cls, cls2);
        if (transcoderFactoryProvider != null) {
            cachedFactory = transcoderFactoryProvider.build(this.appContext, this);
            cacheFactory(cls, cls2, cachedFactory);
        } else {
            // With no provider, the default marker is cached so later calls for this pair return
            // null from the cache without scanning.
            registerDefault(cls, cls2);
        }
        return cachedFactory;
    }

    private <T, Y> void cacheFactory(Class<T> cls, Class<Y> cls2, TranscoderFactory<T, Y> transcoderFactory) {
        Map map = (Map) this.factoryCache.get(cls);
        if (map == null) {
            map = new HashMap();
            this.factoryCache.put(cls, map);
        }
        map.put(cls2, transcoderFactory);
    }

    private <T, Y> void registerDefault(Class<T> cls, Class<Y> cls2) {
        cacheFactory(cls, cls2, defaultFactory);
    }
}
