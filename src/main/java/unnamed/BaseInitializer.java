package unnamed;

/**
 * An init task of AppCore; getManager() is the object it was given with setTarget.
 */
public abstract class BaseInitializer<T> extends InitTaskManager.Task<T> {
    protected T getManager() {
        return getTarget();
    }
}
