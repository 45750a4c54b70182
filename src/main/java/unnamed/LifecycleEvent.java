/*
 * Lists Activity and Fragment lifecycle moments, including pre- and post-create, results, saved
 * state and configuration changes.
 */
package unnamed;

/**
 * Activity生命周期Event
 */
public enum LifecycleEvent {
    PRE_CREATE,
    CREATE,
    POST_CREATE,
    DESTROY,
    START,
    STOP,
    RESUME,
    PAUSE,
    ACTIVITY_RESULT,
    FRAGMENT_HIDDEN_CHANGED,
    SAVE_INSTANCE,
    ACTIVITY_CONFIG_CHANGED
}
