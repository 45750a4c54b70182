package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Runs its steps in the order given, each with the same params; runDelayed with the scheduler on
 * posts the run to the main thread after the delay, else runs at once.
 */
public class TaskRunner<T> {
    private T[] params;
    private List<? extends TimedStep<T>> tasks;

    public void setParams(T[] params) {
        this.params = params;
    }

    public void setTasks(List<? extends TimedStep<T>> tasks) {
        this.tasks = tasks;
    }

    public void run() {
        for (TimedStep<T> task : tasks) {
            task.execute(params);
        }
    }

    public void runDelayed(long delayTime, boolean enableScheduler) {
        if (enableScheduler) {
            new Handler(Looper.getMainLooper()).postDelayed(this::run, delayTime);
        } else {
            run();
        }
    }
}
