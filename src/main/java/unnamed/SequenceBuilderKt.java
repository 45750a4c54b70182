/*
 * Turns a suspending block into an iterator. The block becomes an unstarted coroutine, with the
 * iterator as both its scope and its completion, and it is stored as the iterator's next step.
 */
package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

class SequenceBuilderKt {
    public static <T> Iterator<T> buildSequence(FunctionInvoke<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        SequenceBuilderIterator k = new SequenceBuilderIterator<>();
        k.setNextStep(IntrinsicsKt.createCoroutineUnintercepted(block, k, k));
        return k;
    }
}
