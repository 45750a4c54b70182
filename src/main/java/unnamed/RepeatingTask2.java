/*
 * Repeatedly runs work through a RepeatingTask posted on the main-thread handler after delay, and
 * running records whether it is active. start always reschedules, and startIfIdle schedules only
 * when not running. stop clears the flag and drops any pending post. Subclasses supply onTick, and
 * a period of zero becomes 300.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class RepeatingTask2 {
    protected AtomicBoolean running = new AtomicBoolean(false);
    protected long period = 300;
    protected long delay = 0;

    Runnable task = new RepeatingTask(this);

    public RepeatingTask2(long period, long delay) {
        this.period = period == 0 ? 300 : period;
        this.delay = delay;
    }

    public void start() {
        running.set(true);
        // Removing before posting leaves at most one pending post of task on the handler.
        MainThread.getHandler().removeCallbacks(task);
        MainThread.getHandler().postDelayed(task, delay);
    }

    public void startIfIdle() {
        if (running.get()) {
            return;
        }
        running.set(true);
        MainThread.getHandler().removeCallbacks(task);
        MainThread.getHandler().postDelayed(task, delay);
    }

    public void stop() {
        if (!running.get()) {
            return;
        }
        running.set(false);
        MainThread.getHandler().removeCallbacks(task);
    }

    /**
     * A new delay takes effect only on the next start or startIfIdle call.
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    abstract void onTick();

}
