/*
 * Result type whose stored value is either a plain success value or a Failure wrapping a non-null
 * Throwable. The static helpers take that raw stored object and tell the cases apart only by
 * instanceof Failure. toString, equals and hashCode on an instance delegate to those helpers.
 * boxValue returns its argument unchanged, and Companion holds nothing beyond constructors.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public final class Result<T> implements Serializable {
    private Object value;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    //返回 Failure 类型的 Throwable 类型的　exception
    public static final Throwable exceptionOrNull(Object result){
        if(result instanceof Failure) {
            // Any non-Failure object, including null, yields null.
            return ((Failure)result).exception;
        }

        return null;
    }

    //isSuccess 和 isFailure　不可能同时为真
    public static final boolean isSuccess(Object result) {
        // A null value counts as success, because null is not an instance of Failure.
        return !(result instanceof Failure);
    }

    public static final boolean isFailure(Object result) {
        return result instanceof Failure;
    }

    public static String toStringOf(Object result){
        // For example, a stored 5 prints "Success(5)", while a Failure prints through its own
        // toString as "Failure(" plus the exception's text and ")".
        return result instanceof Failure ? result.toString() : "Success(" + result + ')';
    }

    public static boolean equalsImpl(Object result, Object other) {
        // Stored values are compared with areEqual, so two Results holding equal values or equal
        // Failures are equal, while an unwrapped value is never equal to a Result.
        return (other instanceof Result) && Intrinsics.areEqual(result, ((Result)other).getValue());
    }

    public static int hashCodeImpl(Object result) {
        // A null stored value hashes to 0.
        return result != null ? result.hashCode() : 0;
    }

    @Override
    public String toString() {
        return toStringOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return Result.equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return Result.hashCodeImpl(this.value);
    }

    public static Object boxValue(Object v) {
        return v;
    }

    public final Object getValue() {
        return this.value;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }

        @Override
        public boolean equals(Object other) {
            // Two Failures are equal only when their exceptions are equal under equals.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        public Failure(Throwable exception) {
            super();
            // The exception must be non-null, and hashCode relies on that.
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }
    }
}
