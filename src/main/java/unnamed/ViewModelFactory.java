/*
 * Looks up the SpanFactory for a commonmark Node type. The nested Builder registers factories per
 * node type, reads them back and builds the lookup.
 */
package unnamed;

import org.commonmark.node.Node;

import ru.noties.markwon.SpanFactory;

public interface ViewModelFactory {
    <N extends Node> SpanFactory getViewModel(Class<N> nodeType);

    public interface Builder {
        <N extends Node> ViewModelFactory.Builder addFactory(Class<N> nodeType, SpanFactory factory);

        <N extends Node> SpanFactory getFactory(Class<N> nodeType);

        ViewModelFactory build();
    }
}
