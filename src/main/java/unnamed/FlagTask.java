/*
 * A one-shot callback whose start runs the subclass's execute, whose accepts takes any target, and
 * whose sendFlags completes it with a pair of two booleans.
 */
package unnamed;

public abstract class FlagTask extends OneShotCallback {
    public FlagTask() {
        super(-33554431);
    }

    public void sendFlags(boolean firstFlag, boolean secondFlag) {
        super.complete(new BoolPair(firstFlag, secondFlag));
    }

    @Override
    protected final void start() {
        execute();
    }

    @Override
    protected final boolean accepts(Object target) {
        return true;
    }

    protected abstract void execute();
}
