package unnamed;

/** Where a view controller's host sits: an activity, a fragment, or none. */
public enum ActionTarget {
    ACTIVITY,
    FRAGMENT,
    DUMMY
}
