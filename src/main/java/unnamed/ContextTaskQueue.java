/*
 * Gathers context-bound tasks and hands them, together with one Android Context, to a TaskRunner
 * created once per queue. Each task reads that context back as its first parameter.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ContextTaskQueue {
    private List<TimedStep<Context>> listeners = new ArrayList<>();
    private TaskRunner<Context> runner;

    public ContextTaskQueue() {
        runner = new TaskRunner<>();
    }

    public void addTask(ContextTask<?> task) {
        listeners.add(task);
    }

    public void run(Context context) {
        // The context is wrapped in a one-element array, so index 0 in getContext is the only slot
        // a task reads.
        runner.setParams(new Context[]{context});
        runner.setTasks(listeners);
        runner.run();
    }

    /**
     * Only forwards to the runner; unlike run, it sets no tasks or context itself.
     */
    public void schedule(long delayTime, boolean enableScheduler) {
        runner.runDelayed(delayTime, enableScheduler);
    }

    public static abstract class ContextTask<INSTANCE> extends TimedStep<Context> {
        private INSTANCE instance;

        /**
         * Returns this so the instance can be set while chaining the addTask call.
         */
        public ContextTask setInstance(INSTANCE instance) {
            this.instance = instance;
            return this;
        }

        public Context getContext() {
            return getParams()[0];
        }

        protected INSTANCE getInstance() {
            return instance;
        }
    }
}
