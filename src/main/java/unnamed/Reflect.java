/*
 * Wraps a type and a target and invokes methods on the target by name through reflection. call
 * first tries findMethod, which needs exact parameter types, and falls back to
 * findCompatibleMethod, which accepts boxed or subtype argument types and lets a null argument
 * match any parameter. The chosen method is made accessible and invoked. A void method returns a
 * Reflect on the same target and any other method returns one on its result, so calls can chain.
 * Reflection failures surface as ReflectException.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * This class wraps an object and reflects on it. It provides a fluent API to call methods
 * on the wrapped object.
 */
public class Reflect {

    /**
     * 对AccessibleObject的访问权限做修改，public成员的保持不变，其它成员修改private属性为true
     */
    public static <T extends AccessibleObject> T makeAccessible(T accessible) {
        // A null input is returned as null with no other effect.
        if (accessible == null) {
            return null;
        }

        // Only a public member of a public class is returned untouched; every other member, and
        // any AccessibleObject that is not a Member, is made accessible.
        if (accessible instanceof Member) {
            Member member = (Member) accessible;

            if (Modifier.isPublic(member.getModifiers()) &&
                    Modifier.isPublic(member.getDeclaringClass().getModifiers())) {

                return accessible;
            }
        }

        // 修改可变限制字段
        if (!accessible.isAccessible()) {
            accessible.setAccessible(true);
        }

        return accessible;
    }

    /**
     * Get a method with a given signature. 根据方法名和参数类型去Target中查找符合条件的Method
     */
    private Method findMethod(String name, Class<?>[] params) throws NoSuchMethodException {
        // getMethod finds public methods, inherited ones included. The fallback walks declared
        // methods from the wrapped type up through each superclass, so private and protected
        // methods are found too. Matching is exact, so an Integer argument does not find an int
        // parameter here; call then falls back to the compatible search.
        Class<?> type = getType();
        try {
            return type.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            do {
                try {
                    return type.getDeclaredMethod(name, params);
                } catch (NoSuchMethodException ignore) {
                }


                type = type.getSuperclass();
            } while (type != null);

            throw new NoSuchMethodException();
        }
    }

    /**
     * 创建对应class的Reflect
     */
    public static Reflect forClass(Class<?> clazz) {
        return new Reflect(clazz);
    }

    /**
     * 创建对应Object的Reflect
     */
    public static Reflect forObject(Object object) {
        // A null object is wrapped with Object.class as its type and a null target.
        return new Reflect(object == null ? Object.class : object.getClass(), object);
    }

    private static Reflect invokeMethod(Method method, Object reflect, Object... args) {
        try {
            makeAccessible(method);

            // For a void method the wrapper stays on the receiver so calls can chain; for a
            // class-only wrapper that receiver is the Class object.
            if (method.getReturnType() == Void.TYPE) {
                method.invoke(reflect, args);
                return forObject(reflect);
            } else {
                return forObject(method.invoke(reflect, args));
            }
        } catch (Throwable e) {
            // Everything thrown while invoking, including an exception from the invoked method
            // itself, is rethrown as ReflectException.
            throw new ReflectException(e);
        }
    }

    /**
     * 方法名匹配并且参数配置的Method才返回true
     */
    private boolean matchesMethod(Method method, String reName, Class<?>[] argsType) {
        return method.getName().equals(reName)
                && paramsMatch(method.getParameterTypes(), argsType);
    }

    /**
     * 参数匹配
     */
    private boolean paramsMatch(Class<?>[] methodType, Class<?>[] argsType) {

        // A length mismatch fails at once, so a varargs parameter only matches when its array is
        // passed as one argument.
        if (methodType.length != argsType.length) {
            return false;
        }

        int i = 0;
        while (i < argsType.length) {

            // A NullArg slot matches any parameter type. Both sides are boxed before the check, so
            // an int parameter accepts an Integer argument, and a Number parameter accepts an
            // Integer because Number is assignable from Integer.
            if (argsType[i] != NullArg.class
                    && !boxed(methodType[i]).isAssignableFrom(boxed(argsType[i]))) {
                return false;
            }

            i++;
        }

        return true;
    }

    private static Class<?>[] argTypes(Object... args) {
        // A null array yields zero types, and each null element maps to NullArg so it can be
        // matched later.
        if (args == null) {
            return new Class[0];
        }

        Class<?>[] result = new Class[args.length];

        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            result[i] = value == null ? NullArg.class : value.getClass();
        }

        return result;
    }

    /**
     * 基本类型->引用类型
     */
    public static Class<?> boxed(Class<?> type) {
        // Non-primitive types pass through unchanged; for example int.class becomes Integer.class.
        if (type == null) {
            return null;
        }

        if (!type.isPrimitive()) {
            return type;
        }

        if (boolean.class == type) {
            return Boolean.class;
        } else if (int.class == type) {
            return Integer.class;
        } else if (long.class == type) {
            return Long.class;
        } else if (short.class == type) {
            return Short.class;
        } else if (byte.class == type) {
            return Byte.class;
        } else if (double.class == type) {
            return Double.class;
        } else if (float.class == type) {
            return Float.class;
        } else if (char.class == type) {
            return Character.class;
        } else {
            // void maps to Void.class; any other primitive is returned unchanged.
            return Void.TYPE == type
                    ? Void.class : type;
        }
    }

    /**
     * 获取Class对象通过类名
     */
    public static Class<?> classForName(String name) {
        // Any Throwable from loading or initialising the class is rethrown as ReflectException.
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            throw new ReflectException(e);
        }
    }

    /**
     * 获取拥有指定name类名且参数匹配的Method
     */
    private Method findCompatibleMethod(String name, Class<?>[] argType) throws NoSuchMethodException {
        Class<?> type = getType();

        // Public methods, inherited ones included, are scanned first, then the declared methods of
        // each class up the superclass chain. The first match wins, so when two overloads both
        // match, the one picked depends on the order in which reflection lists them.
        for (Method method : type.getMethods()) {
            if (matchesMethod(method, name, argType)) {
                return method;
            }
        }

        do {
            for (Method method : type.getDeclaredMethods()) {
                if (matchesMethod(method, name, argType)) {
                    return method;
                }
            }

            type = type.getSuperclass();
        } while (type != null);

        // The message calls getType() again because the local type has been walked up to null by
        // this point.
        throw new NoSuchMethodException("No similar method " + name + " with params "
                + Arrays.toString(argType) + " could be found on type " + getType() + ".");
    }

    /**
     * 通过类名创建对应class的Reflect
     */
    public static Reflect forClassName(String name) {
        return forClass(classForName(name));
    }

    /**
     * Get the wrapped object.
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) target;
    }

    /**
     * Call a method with a given name and no args.
     *
     * @param name the method name.
     */
    public Reflect call(String name) {
        return call(name, new Object[0]);
    }

    /**
     * Call a method with a given name, and args.
     *
     * @param name the method name.
     */
    public Reflect call(String name, Object... args) {
        // Only a NoSuchMethodException from the exact lookup triggers the compatible lookup.
        // Failures inside the invoked method arrive already wrapped as ReflectException and
        // propagate without a retry.
        Class<?>[] types = argTypes(args);

        try {
            Method method = findMethod(name, types);
            return invokeMethod(method, target, args);
        } catch (NoSuchMethodException e) {
            try {
                Method method = findCompatibleMethod(name, types);
                return invokeMethod(method, target, args);
            } catch (NoSuchMethodException e2) {
                throw new ReflectException(e2);
            }
        }
    }

    public Class<?> getType() {
        return type;
    }

    // ---------------------------------------------------------------------
    // Object API
    // ---------------------------------------------------------------------

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode look only at the target, so wrappers with different types but
        // equal targets are equal.
        return o instanceof Reflect && (target == null
                ? ((Reflect) o).target == null : target.equals(((Reflect) o).target));
    }

    @Override
    public int hashCode() {
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(target);
    }

    private final Class<?> type;

    private final Object target;

    /**
     * A class-only wrapper uses the Class object as its target, so get() returns the class and
     * static methods can be called, since Method.invoke ignores the receiver for them.
     */
    private Reflect(Class<?> type) {
        this(type, type);
    }

    private Reflect(Class<?> type, Object object) {
        this.type = type;
        this.target = object;
    }

    /**
     * Marker type for null arguments, matching any parameter type.
     */
    private static class NullArg {
    }
}
