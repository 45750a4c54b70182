/*
 * Aggregating task that folds BoolPair states together and reports the result through apply. The
 * merged first flag stays true only while every merged pair's first is true, and second becomes
 * true once any pair's second is true; a null result is reported as apply(true, false).
 */
package unnamed;

public abstract class FlagTask2 extends AggregatingTask {

    private BoolPair state;

    public FlagTask2(BaseController processor) {
		super(processor, -33554431);
	}

    @Override
    public void merge(Event e, Object t, BaseController annotatedProcessor) {
        // Null inputs are ignored and leave the merged state unchanged.
        if (t == null) {
            return;
        }

        BoolPair state = (BoolPair) t;

        if (this.state == null) {
            // The first pair is kept by reference, so later merges modify that same object.
            // Merging (true, false) and then (false, true) yields (false, true).
            this.state = state;
        } else {
            if (!state.getFirst()) {
                this.state.first = false;
            }

            if (state.getSecond()) {
                this.state.second = true;
            }
        }
    }

    /**
     * Clears the merged state and publishes null.
     */
    public void reset() {
        state = null;
        super.publishResult(null);
    }

    @Override
    public Object getState() {
        return this.state;
    }

    @Override
	protected final void onResult(Object value) {
        // A null result maps to the neutral pair (true, false).
        if(value == null) {
            apply(true, false);
            return;
        }

        BoolPair state = (BoolPair) value;
        apply(state.first, state.second);
	}

	public abstract void apply(boolean isOnline, boolean isZombie);

    @Override
    protected final void onEmpty(Object t, BaseController annotatedProcessor) {

    }

}
