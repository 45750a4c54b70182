/*
 * Finds the Java module name of a continuation's class by reflection, calling Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name in turn. The three Method handles are looked up
 * once, on the first getModuleName call, and kept in the static cache. If any lookup fails, the
 * NO_METHODS sentinel is cached instead, so later calls return null at once. Exceptions thrown by
 * the invoked methods are rethrown unchecked.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

final class CoroutineNameResolver {

    public static final CoroutineNameResolver INSTANCE =
            new CoroutineNameResolver();
    /**
     * Sentinel checked by identity in getModuleName, so its null fields are never invoked.
     */
    private static final CachedMethods NO_METHODS =
            new CachedMethods(null, null, null);
    /**
     * Null until buildCachedMethods first runs; after that it holds either the resolved methods or
     * NO_METHODS.
     */
    public static CoroutineNameResolver.CachedMethods cache;

    private CoroutineNameResolver() {
    }

    private final CoroutineNameResolver.CachedMethods buildCachedMethods(BaseContinuationImpl continuation) {
        try {
            Method getModule = Class.class.getDeclaredMethod("getModule");
            Method getDescriptor = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor");
            Method getName =
                    continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor")
                            .getDeclaredMethod("name");
            CoroutineNameResolver.CachedMethods methods =
                    cache = new CoroutineNameResolver.CachedMethods(getModule, getDescriptor, getName);
            return methods;
        } catch (Exception e) {
            // Any lookup failure, such as a runtime without java.lang.Module, caches the sentinel
            // so the lookups are not tried again.
            CoroutineNameResolver.CachedMethods methods =
                    cache = CoroutineNameResolver.NO_METHODS;
            return methods;
        }
    }

    public final String getModuleName(BaseContinuationImpl continuation) {
        try {
            Intrinsics.checkParameterIsNotNull(continuation, "continuation");
            CoroutineNameResolver.CachedMethods methods =
                    cache != null ? cache : this.buildCachedMethods(continuation);
            if (methods == NO_METHODS) {
                return null;
            } else {
                Method method = methods.classGetModule;
                Object name = null;
                // Each step yields null if the one before did; a class in an unnamed module has a
                // null descriptor, so its result is null.
                Object module = method != null ? method.invoke(continuation.getClass()) : null;
                if (module != null) {
                    method = methods.moduleGetDescriptor;
                    Object descriptor = method != null ? method.invoke(module) : null;
                    if (descriptor != null) {
                        method = methods.descriptorGetName;
                        if (method != null) {
                            name = method.invoke(descriptor);
                        }

                        // A name that is not a String also gives null.
                        return name instanceof String ? (String) name : null;
                    }
                }

                return null;
            }
        } catch (Throwable throwable) {
            // Invocation exceptions such as InvocationTargetException pass through as they are,
            // not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class CachedMethods {
        public final Method classGetModule;
        public final Method moduleGetDescriptor;
        public final Method descriptorGetName;

        public CachedMethods(Method classGetModule, Method moduleGetDescriptor,
                Method descriptorGetName) {
            this.classGetModule = classGetModule;
            this.moduleGetDescriptor = moduleGetDescriptor;
            this.descriptorGetName = descriptorGetName;
        }
    }
}
