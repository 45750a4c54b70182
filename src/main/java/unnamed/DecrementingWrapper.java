/*
 * Runs the base decorator's apply first, then lowers the counter's count by one.
 */
package unnamed;

public class DecrementingWrapper extends BaseDecorator {
    public DecrementingWrapper(DecoratorSource decoratorSource) {
        super(decoratorSource);
    }

    @Override
    public void apply(CounterState counterState) {
        super.apply(counterState);
        counterState.count--;
    }
}
