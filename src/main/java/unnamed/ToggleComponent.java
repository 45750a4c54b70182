/*
 * A base class for components with a running flag. start and stop call onStart and onStop only
 * when the state actually changes, so repeated calls do nothing.
 */
package unnamed;

/**
 * 有状态的组件
 */
public abstract class ToggleComponent {

    private boolean running;

    public void start() {
        if (!running) {
            // The flag is set before onStart runs, so if onStart throws, the component still
            // reports itself as running.
            running = true;
            onStart();
        }
    }

    public void stop() {
        if (running) {
            running = false;
            onStop();
        }
    }

    public boolean isRunning() {
        return running;
    }

    protected abstract void onStart();

    protected abstract void onStop();

}
