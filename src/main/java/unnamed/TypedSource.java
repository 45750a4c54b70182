/*
 * Declares two nested interfaces: SourceEntry with no members, and SourceNode, which combines
 * SourceEntry with Resolvable.
 */
package unnamed;

public interface TypedSource<R> extends SourceBase<R> {

    public interface SourceEntry<R> {
    }

    public interface SourceNode<R> extends SourceEntry<R>, Resolvable<R> {
    }
}
