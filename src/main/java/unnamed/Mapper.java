package unnamed;

public interface Mapper<P1, R> extends WG<R> {
    /**
     * Converts one input of type P1 into one result of type R.
     */
    public R map(P1 input);
}
