/*
 * Wraps a Runnable as a task with a submission time and a task context. Running it executes the
 * block and then always calls f() on b_3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask extends IL {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, JL taskContext) {
        super(submissionTime, taskContext);
        Intrinsics.checkParameterIsNotNull(block, "block");
        Intrinsics.checkParameterIsNotNull(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        // The finally block calls f() even when the block throws, and the exception still
        // propagates.
        try {
            this.block.run();
        } finally {
            this.b_3.f();
        }
    }

    @Override
    public String toString() {
        return "Task[" + kotlinx.coroutines.O.a(this.block) + '@' + kotlinx.coroutines.O.b(this.block) + ", " + this.a_4 + ", " + this.b_3 + ']';
    }
}
