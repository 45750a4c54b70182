package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's init tasks in the order they were added, each with the application context.
 * With the scheduler off (configure(..., false)) start() runs them at once on the calling thread;
 * with it on, they run on the main thread after the configured delay.
 */
public class InitTaskManager {
    private final List<Task<?>> tasks = new ArrayList<>();
    private long delayMillis;
    private boolean scheduled;

    public void configure(long delayMillis, boolean scheduled) {
        this.delayMillis = delayMillis;
        this.scheduled = scheduled;
    }

    public void addTask(Task<?> task) {
        tasks.add(task);
    }

    public void start(Context context) {
        if (scheduled) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> runAll(context), delayMillis);
        } else {
            runAll(context);
        }
    }

    private void runAll(Context context) {
        for (Task<?> task : tasks) {
            task.run(context);
        }
    }

    /**
     * One init task; its target is the object it sets up (setTarget), if any.
     */
    public abstract static class Task<T> {
        private T target;
        private Context context;

        public void setTarget(T target) {
            this.target = target;
        }

        protected T getTarget() {
            return target;
        }

        public Context getContext() {
            return context;
        }

        final void run(Context context) {
            this.context = context;
            Logger3.debug("InitTaskManager", "run " + getTaskName());
            onInit();
        }

        public abstract String getTaskName();

        protected abstract void onInit();
    }
}
