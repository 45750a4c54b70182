/*
 * Handles every call on a dynamic proxy for serviceClass. Object methods run on this handler, and
 * interface default methods go to DefaultMethodSupport. Every other method is looked up in the
 * registry, wrapped with its arguments in a new ServiceCall and answered with the ServiceMethod's
 * adapted result.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 反射InvocationHandler代理
 */
class ServiceInvocationHandler implements InvocationHandler {

    final ServiceRegistry registry;
    final Class serviceClass;

    private final DefaultMethodSupport defaults;

    ServiceInvocationHandler(ServiceRegistry registry, Class serviceClass) {
        this.registry = registry;
        this.serviceClass = serviceClass;
        this.defaults = DefaultMethodSupport.getInstance();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString on the proxy therefore answer for this handler.
            return method.invoke(this, args);
        }
        if (defaults.isDefaultMethod(method)) {
            return defaults.invokeDefault(method, serviceClass, proxy, args);
        }

        ServiceMethod serviceMethod = registry.getServiceMethod(method);
        ServiceCall serviceCall = new ServiceCall(serviceMethod, args);
        return serviceMethod.adapt(serviceCall);
    }
}
