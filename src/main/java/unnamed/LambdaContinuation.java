/*
 * Stores the lambda's parameter count for getArity and hands completion to ContinuationImpl.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
/**
 * Base class for {@link Continuation} implementations derived from suspend lambda expressions.
 */
public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object>, SuspendFunction {
    /**
     * Fixed at construction and reported through FunctionBase.
     */
    private final int arity;

    public LambdaContinuation(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // With no completion the object is the lambda itself rather than a running call, so
        // Reflection renders it as a lambda; otherwise ContinuationImpl's rendering applies.
        if (getCompletion() == null)
            return Reflection.renderLambdaToString(this); // this is lambda

        return super.toString();
    }
}
