/*
 * Matches an integer flag and posts a subclass-computed boolean when applied.
 */
package unnamed;

public abstract class FlagValue extends FlagBase {
    private final int flag;

    public FlagValue(int flag) {
        super(-33554429);
        this.flag = flag;
    }

    @Override
    protected boolean matches(Object value) {
        // flag autoboxes to Integer, so only Integer values match.
        return value.equals(flag);
    }

    @Override
    protected void applyFlag() {
        postResult(Boolean.valueOf(computeFlag()));
    }

    protected abstract boolean computeFlag();
}
