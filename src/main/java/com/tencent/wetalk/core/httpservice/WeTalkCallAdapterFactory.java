/*
 * Supplies Retrofit with a call adapter for service methods whose return type is a WeTalkCall
 * subtype. Retrofit calls get for each return type; other types get null so Retrofit can try the
 * next factory. The adapter takes the response type from the first type argument of the return
 * type's WrappedCall supertype, and adapt builds the declared return class by reflection around
 * the Retrofit call. Companion.createFactory is the way to obtain a factory.
 */
package com.tencent.wetalk.core.httpservice;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeTalkCallAdapterFactory extends CallAdapter.Factory {

    public static final class WeTalkCallAdapter implements CallAdapter<Object, Object> {
        private final Class<?> rawType;
        private final Type responseType;

        public WeTalkCallAdapter(Class<?> rawType, Type returnType) {
            this.rawType = rawType;
            // Walks the return type's hierarchy up to WrappedCall, e.g. a return type declared as
            // WrappedCall<User> yields WrappedCall<User> here.
            Type supertype = TypeUtils.INSTANCE.getSupertype(returnType, this.rawType, WrappedCall.class);
            ParameterizedType parameterizedType = supertype instanceof ParameterizedType ? (ParameterizedType) supertype : null;
            if (parameterizedType == null) {
                // A return type that reaches WrappedCall without a type argument fails adapter
                // creation here.
                throw new NullPointerException();
            }
            // Index 0 is the only type argument used; its upper bound becomes the body type
            // Retrofit converts to.
            this.responseType = TypeUtils.INSTANCE.getParameterUpperBound(
                    0, parameterizedType
            );
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(final Call<Object> call) {
            // instantiate the concrete call type around the retrofit call
            try {
                // rawType must declare a constructor taking exactly one Call. Otherwise the
                // reflection exception is rethrown unwrapped.
                return rawType.getDeclaredConstructor(Call.class).newInstance(call);
            } catch (Throwable e) {
                // A missing constructor, an abstract class or a throwing constructor surfaces as
                // that exception itself, uncaught, to the Retrofit caller.
                throw sneakyThrow(e);
            }
        }

        // rethrows checked exceptions without wrapping them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static Class<?> getRawType(Type type) {
        return CallAdapter.Factory.getRawType(type);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        // class check
        Class<?> rawType = getRawType(returnType);
        if (!WeTalkCall.class.isAssignableFrom(rawType)) {
            // A null result tells Retrofit this factory does not handle the type.
            return null;
        }

        return new WeTalkCallAdapter(rawType, returnType);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final WeTalkCallAdapterFactory createFactory() {
            return new WeTalkCallAdapterFactory();
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
