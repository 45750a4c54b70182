package com.tencent.wetalk.core.httpservice;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Generic type lookups for WeTalkCallAdapterFactory: a call type's WrappedCall supertype with its
 * type arguments resolved, and a type argument's upper bound.
 */
final class TypeUtils {
    static final TypeUtils INSTANCE = new TypeUtils();

    private TypeUtils() {
    }

    /**
     * supertype as seen from context (whose raw class is contextRawType), e.g.
     * WeTalkDataCall&lt;User&gt; seen as WrappedCall gives WrappedCall&lt;DataWrap&lt;DataResponse&lt;User&gt;&gt;, DataResponse&lt;User&gt;&gt;.
     */
    Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (contextRawType == supertype) {
            return context;
        }
        Class<?> raw = contextRawType;
        while (raw.getSuperclass() != supertype) {
            raw = raw.getSuperclass();
        }
        return $Gson$Types.resolve(context, contextRawType, raw.getGenericSuperclass());
    }

    Type getParameterUpperBound(int index, ParameterizedType type) {
        Type argument = type.getActualTypeArguments()[index];
        if (argument instanceof WildcardType) {
            return ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
    }
}
