/*
 * Decides, from a value and the current time, whether an action passes under its Config policy.
 */
package unnamed;

public interface Throttle {

    public Config getPolicy();

    boolean allow(long budgetValue, long now);
}
