/*
 * Typed source that also acts as a no-argument function returning its value, and that exposes a
 * matching Factory.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
public interface ValueHolder<R> extends TypedSource<R>, Function0<R> {

    interface Factory<R> extends TypedSource.SourceNode<R>, Function0<R> {

    }

    ValueHolder.Factory<R> getFactory();

    R get();
}
